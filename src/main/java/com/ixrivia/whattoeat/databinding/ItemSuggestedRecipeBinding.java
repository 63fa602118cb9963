/*
 * Gives typed access to the item_suggested_recipe layout. Seven views, including a card and two
 * overlay frames, are held as public final fields, and a bindable Recipe stores the data a
 * subclass renders. Static factories either inflate the layout or wrap an inflated view. Those
 * without a component argument add DataBindingUtil.getDefaultComponent() and defer to deprecated
 * overloads that pass R.layout.item_suggested_recipe to ViewDataBinding.
 */
package com.ixrivia.whattoeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.R;
import com.ixrivia.whattoeat.model.ui.Recipe;

public abstract class ItemSuggestedRecipeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout leftOverlay;

    @NonNull
    public final TextView prepTimeTv;

    @NonNull
    public final ImageView recipeImage;

    @NonNull
    public final CardView recipeSuggestedCard;

    @NonNull
    public final TextView recipeTitleTv;

    @NonNull
    public final FrameLayout rightOverlay;

    @NonNull
    public final TextView servingTv;

    /**
     * Stays null until a subclass's setRecipe assigns it; getRecipe returns this field directly.
     */
    @Bindable
    protected Recipe mRecipe;

    /**
     * Each view argument is stored unchanged in the matching field; the subclass supplies them
     * already located.
     */
    protected ItemSuggestedRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull FrameLayout leftOverlay, @NonNull TextView prepTimeTv,
        @NonNull ImageView recipeImage, @NonNull CardView recipeSuggestedCard,
        @NonNull TextView recipeTitleTv, @NonNull FrameLayout rightOverlay,
        @NonNull TextView servingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftOverlay = leftOverlay;
        this.prepTimeTv = prepTimeTv;
        this.recipeImage = recipeImage;
        this.recipeSuggestedCard = recipeSuggestedCard;
        this.recipeTitleTv = recipeTitleTv;
        this.rightOverlay = rightOverlay;
        this.servingTv = servingTv;
    }

    public abstract void setRecipe(@Nullable Recipe recipe);

    @Nullable
    public Recipe getRecipe() {
        return mRecipe;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false returns it detached, with root
     * giving only layout parameters.
     */
    @NonNull
    public static ItemSuggestedRecipeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuggestedRecipeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSuggestedRecipeBinding>inflateInternal(inflater, R.layout.item_suggested_recipe, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSuggestedRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuggestedRecipeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the layout is returned detached.
        return ViewDataBinding.<ItemSuggestedRecipeBinding>inflateInternal(inflater, R.layout.item_suggested_recipe, null, false, component);
    }

    public static ItemSuggestedRecipeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSuggestedRecipeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from item_suggested_recipe.
        return (ItemSuggestedRecipeBinding)bind(component, view, R.layout.item_suggested_recipe);
    }
}
