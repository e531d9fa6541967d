/*
 * Declares the chainable setters for a TextRow model; each returns the builder so calls can be
 * chained. It has the same id, span size, lifecycle listener, title and subtitle setters as the
 * Marquee builder, plus a click listener. The click listener comes in two forms: one that receives
 * the model as well as the view, and a plain Android View.OnClickListener. Title and subtitle each
 * accept plain text, a string resource, a formatted resource or a plural resource with a quantity.
 */
package com.airbnb.mvrx.launcher.views;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TextRowModelBuilder {
    TextRowModelBuilder id(long id);

    TextRowModelBuilder id(long id1, long id2);

    TextRowModelBuilder id(CharSequence key);

    TextRowModelBuilder id(CharSequence key1, long id1);

    TextRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TextRowModelBuilder id(Number... ids);

    TextRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TextRowModelBuilder onBind(OnModelBoundListener<TextRowModel_, TextRow> listener);

    TextRowModelBuilder onUnbind(OnModelUnboundListener<TextRowModel_, TextRow> listener);

    TextRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextRowModel_, TextRow> listener);

    TextRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextRowModel_, TextRow> listener);

    /**
     * This form passes the listener the model and its view, unlike the plain View.OnClickListener
     * overload below.
     */
    TextRowModelBuilder onClickListener(OnModelClickListener<TextRowModel_, TextRow> listener);

    /**
     * Plain Android click listener, for callers who need only the clicked view.
     */
    TextRowModelBuilder onClickListener(
            View.OnClickListener listener);

    /**
     * The title setters offer four forms: text, resource, formatted resource, and plural resource
     * chosen by quantity.
     */
    TextRowModelBuilder title(CharSequence title);

    TextRowModelBuilder title(int textRes);

    TextRowModelBuilder title(int textRes, Object... formatArgs);

    TextRowModelBuilder titleQuantityRes(int textRes, int quantity, Object... formatArgs);

    /**
     * The subtitle setters mirror the title setters, with the same four ways to supply the text.
     */
    TextRowModelBuilder subtitle(CharSequence subtitle);

    TextRowModelBuilder subtitle(int textRes);

    TextRowModelBuilder subtitle(int textRes, Object... formatArgs);

    TextRowModelBuilder subtitleQuantityRes(int textRes, int quantity, Object... formatArgs);
}
