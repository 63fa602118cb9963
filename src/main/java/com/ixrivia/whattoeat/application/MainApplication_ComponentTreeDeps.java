/*
 * An empty marker class with no members or behavior of its own.
 */
package com.ixrivia.whattoeat.application;

public final class MainApplication_ComponentTreeDeps {
}
