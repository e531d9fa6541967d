/*
 * Declares an empty final class with no fields or methods.
 */
package org.vp.android.apps.search.reo.application;

public final class REOPublicApplication_ComponentTreeDeps {
}
