package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: the app module's layouts, and
 * through its dependencies the library ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrivia.whattoeat.DataBinderMapperImpl());
  }
}
