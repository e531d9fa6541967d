/*
 * Model for a Marquee view that is built in code with full width and wrapped height, showing a
 * required title and an optional subtitle. Setters call onMutation before they change state. The
 * title setters also record in a bit set that a title was given, and addTo throws if none was.
 * When the same view is bound again, only the texts that differ from the previous model are pushed
 * to it. Listeners count in equals and hashCode only by whether they are set, so a fresh listener
 * object alone does not make a model differ.
 */
package com.airbnb.mvrx.launcher.views;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class MarqueeModel_ extends EpoxyModel<Marquee>
        implements GeneratedModel<Marquee>, MarqueeModelBuilder {
    /**
     * The four listener fields are compared only for null-ness in equals and hashCode, never by
     * identity.
     */
    private OnModelBoundListener<MarqueeModel_, Marquee> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MarqueeModel_, Marquee> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MarqueeModel_, Marquee> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MarqueeModel_, Marquee> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set by every title setter and cleared by reset; no bit is kept for the subtitle
     * because it is optional.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    private StringAttributeData titleData = new StringAttributeData();
    /**
     * The subtitle is created with an explicit null default and addTo never checks it, so it may
     * be left unset.
     */
    private StringAttributeData subtitleData = new StringAttributeData(null);

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The title check runs after the model has been handed to the controller, so a model
        // without a title fails at add time, not later at bind time.
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public Marquee buildView(ViewGroup parent) {
        Marquee v = new Marquee(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Marquee object,
            final int position) {
        // Before binding, the model must be unchanged since it was added; a setter called in
        // between makes this throw with the given message.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void bind(Marquee object) {
        super.bind(object);
        object.setTitle(titleData.toString(object.getContext()));
        object.setSubtitle(subtitleData.toString(object.getContext()));
    }

    @Override
    public void bind(Marquee object, EpoxyModel previousModel) {
        // A null or differently typed previous model fails instanceof, so the view gets a full
        // bind of both texts.
        if (!(previousModel instanceof MarqueeModel_)) {
            bind(object);
            return;
        }
        MarqueeModel_ that = (MarqueeModel_) previousModel;
        super.bind(object);
        // Each text is set only when its data differs from the previous model's. For example,
        // previous title "A" and subtitle "x", new title "A" and subtitle "y": only setSubtitle
        // runs.
        if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
            object.setTitle(titleData.toString(object.getContext()));
        }
        if ((subtitleData != null ? !subtitleData.equals(that.subtitleData) : that.subtitleData != null)) {
            object.setSubtitle(subtitleData.toString(object.getContext()));
        }
    }

    @Override
    public void handlePostBind(final Marquee object, int position) {
        // The bound listener runs before the check, so a listener that changes this model during
        // binding is caught by the validation that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MarqueeModel_ onBind(
            OnModelBoundListener<MarqueeModel_, Marquee> listener) {
        // onMutation runs before the field changes, letting the base model detect edits to a model
        // that was already added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(Marquee object) {
        // The base unbind runs first, then the optional unbound listener receives this model and
        // the view.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public MarqueeModel_ onUnbind(
            OnModelUnboundListener<MarqueeModel_, Marquee> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Marquee object) {
        // The listener is told before the base class handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MarqueeModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MarqueeModel_, Marquee> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Marquee object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MarqueeModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MarqueeModel_, Marquee> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Resolves the title with the given context, so a resource-based title yields its text in that
     * context's resources.
     */
    public CharSequence getTitle(Context context) {
        return titleData.toString(context);
    }

    @Override
    public MarqueeModel_ title(CharSequence title) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        // Only this overload rejects null; the resource-id overloads take ints and need no such
        // check.
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.titleData.setValue(title);
        return this;
    }

    @Override
    public MarqueeModel_ title(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        // Only the resource id is stored here; it is turned into text when bind or getTitle calls
        // toString with a context.
        this.titleData.setValue(stringRes);
        return this;
    }

    @Override
    public MarqueeModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.titleData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public MarqueeModel_ titleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        // The plural resource and quantity are stored together and resolved at bind time, with
        // formatArgs filling the chosen form.
        this.titleData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getSubtitle(Context context) {
        return subtitleData.toString(context);
    }

    @Override
    public MarqueeModel_ subtitle(CharSequence subtitle) {
        onMutation();
        // Unlike title, no null check and no assigned bit: a null subtitle is accepted.
        this.subtitleData.setValue(subtitle);
        return this;
    }

    @Override
    public MarqueeModel_ subtitle(int stringRes) {
        onMutation();
        this.subtitleData.setValue(stringRes);
        return this;
    }

    @Override
    public MarqueeModel_ subtitle(int stringRes, Object... formatArgs) {
        onMutation();
        this.subtitleData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public MarqueeModel_ subtitleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        this.subtitleData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @Override
    public MarqueeModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarqueeModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MarqueeModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarqueeModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarqueeModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MarqueeModel_ id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public MarqueeModel_ layout(int layoutRes) {
        // Views of this model are created by buildView, so asking for a layout resource always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MarqueeModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row: with 3 spans in total this returns 3, whatever the position
        // or item count.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public MarqueeModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MarqueeModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarqueeModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // As with layout, there is no layout resource to return for a view built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MarqueeModel_ reset() {
        // Reset drops all listeners, forgets that a title was set and installs fresh text data
        // with the same defaults as the field initialisers, then lets the base model reset its own
        // state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.titleData = new StringAttributeData();
        this.subtitleData = new StringAttributeData(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object _other) {
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof MarqueeModel_)) {
            return false;
        }
        // The base comparison runs first, so differing base state rules out equality before any
        // field here is checked.
        if (!super.equals(_other)) {
            return false;
        }
        MarqueeModel_ that = (MarqueeModel_) _other;
        // Two models whose listeners are different lambdas still compare equal as long as both
        // have one or both lack one.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
            return false;
        }
        if ((subtitleData != null ? !subtitleData.equals(that.subtitleData) : that.subtitleData != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, matching equals so that equal models always
        // share a hash code.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (titleData != null ? titleData.hashCode() : 0);
        _result = 31 * _result + (subtitleData != null ? subtitleData.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Only the two text data objects are printed here; the base model's string is appended
        // after the closing brace.
        return "MarqueeModel_{"
                + "title_StringAttributeData=" + titleData
                + ", subtitle_StringAttributeData=" + subtitleData
                + "}" + super.toString();
    }
}
