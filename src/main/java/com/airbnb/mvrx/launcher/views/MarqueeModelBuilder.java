/*
 * Declares the chainable setters for a Marquee model: each returns the builder itself so calls can
 * be chained. Ids, span size and four lifecycle listeners sit next to a title and a subtitle. Each
 * text can be given as plain text, a string resource, a formatted resource or a plural resource.
 * MarqueeModel_ implements this interface and returns itself from every method.
 */
package com.airbnb.mvrx.launcher.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface MarqueeModelBuilder {
    MarqueeModelBuilder id(long id);

    MarqueeModelBuilder id(long id1, long id2);

    MarqueeModelBuilder id(CharSequence key);

    MarqueeModelBuilder id(CharSequence key1, long id1);

    /**
     * Builds one id from a first key plus any number of further keys.
     */
    MarqueeModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MarqueeModelBuilder id(Number... ids);

    MarqueeModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MarqueeModelBuilder onBind(OnModelBoundListener<MarqueeModel_, Marquee> listener);

    MarqueeModelBuilder onUnbind(OnModelUnboundListener<MarqueeModel_, Marquee> listener);

    MarqueeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarqueeModel_, Marquee> listener);

    MarqueeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarqueeModel_, Marquee> listener);

    MarqueeModelBuilder title(CharSequence title);

    MarqueeModelBuilder title(int textRes);

    MarqueeModelBuilder title(int textRes, Object... formatArgs);

    /**
     * The quantity selects the plural form of the resource, and formatArgs then fill that form's
     * placeholders.
     */
    MarqueeModelBuilder titleQuantityRes(int textRes, int quantity, Object... formatArgs);

    MarqueeModelBuilder subtitle(CharSequence subtitle);

    MarqueeModelBuilder subtitle(int textRes);

    MarqueeModelBuilder subtitle(int textRes, Object... formatArgs);

    MarqueeModelBuilder subtitleQuantityRes(int textRes, int quantity, Object... formatArgs);
}
