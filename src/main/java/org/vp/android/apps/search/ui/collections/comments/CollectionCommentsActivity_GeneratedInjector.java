/*
 * Declares the one method a component uses to inject CollectionCommentsActivity.
 */
package org.vp.android.apps.search.ui.collections.comments;

public interface CollectionCommentsActivity_GeneratedInjector {
  void injectCollectionCommentsActivity(CollectionCommentsActivity collectionCommentsActivity);
}
