/*
 * Static helpers that animate Android views: fades, slides, horizontal flips, height expand and
 * collapse, and an endless alpha pulse. The fade, slide and flip methods follow one pattern: load
 * an XML animation resource, clear any animation already running on the view, attach a listener
 * that changes visibility, text or image at the start or end, then start the animation. Because
 * the listener sets the final visibility, whether it runs at start or at end decides if the view
 * stays visible while it moves. An optional VPCallback gets onPostExecute when a step finishes,
 * and the container overloads find the child by id, logging a warning instead when the container
 * is null.
 */
package org.vp.android.apps.search.common.helpers;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.callbacks.VPCallback;

public class AnimationHelper {

	/**
	 * Log tag passed to every VPLog warning and debug message in this class.
	 */
	private static final String _TAG = "org.vp.android.apps.search.common.helpers.AnimationHelper";

	/**
	 * Fades alpha between 0.3 and 1.0 over 1000 ms, reversing direction each cycle and repeating
	 * forever after a 100 ms start delay, so the pulse runs until the view's animation is cleared
	 * or replaced.
	 */
	public static void pulseView(View view, long offset, int repeatCount) {
		Animation animation = new AlphaAnimation(0.3f, 1.0f);
		animation.setDuration(1000);
		
		animation.setStartOffset(100);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setRepeatCount(Animation.INFINITE);
		
		view.startAnimation(animation);
	}

	/**
	 * Fades a TextView in with new plain text.
	 */
	public static void animateTextChange(Context context, final TextView textView, final String newValue) {
		Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);

		// Cancels any animation still running on the view, so only this animation's listener
		// decides what the text ends up as.
		textView.clearAnimation();
		animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
				// The text changes when the fade begins, so the new value is what fades in.
				textView.setText(newValue);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
			}
		});
		textView.startAnimation(animation);
	}

	/**
	 * Spannable variant: unlike the String overload, the text is replaced only when the fade-in
	 * ends, so the old text is what animates.
	 */
	public static void animateTextChange(Context context, final TextView textView, final Spannable newValue) {
		Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);

		textView.clearAnimation();
		animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				textView.setText(newValue);
			}
		});
		textView.startAnimation(animation);
	}


	/**
	 * Looks the view up by id inside container; a null container only logs a warning.
	 */
	public static void fadeViewOut(Context context, View container, int viewId) {
		if (container != null)
			AnimationHelper.fadeViewOut(context, container.findViewById(viewId));
		else
			VPLog.w(_TAG, "Warn: container is null");
	}

	public static void fadeViewIn(Context context, View container, int viewId) {
		if (container != null)
			AnimationHelper.fadeViewIn(context, container.findViewById(viewId));
		else
			VPLog.w(_TAG, "Warn: container is null");
	}

	public static void fadeViewOut(Context context, View view) {
		AnimationHelper.fadeViewOut(context, view, null);
	}

	/**
	 * Fades a view out and optionally reports completion; a null view only logs a warning and the
	 * callback is never called.
	 */
	public static void fadeViewOut(Context context, final View view, final VPCallback callback) {
		if (view != null) {
			Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_out);

			view.clearAnimation();
			animation.setAnimationListener(new Animation.AnimationListener() {

				public void onAnimationStart(Animation animation) {
					// Visibility becomes GONE as soon as the fade begins, so the view gives up its
					// layout space from the first frame.
					view.setVisibility(View.GONE);
				}

				public void onAnimationRepeat(Animation animation) {
				}

				public void onAnimationEnd(Animation animation) {
					// The callback gets null as its argument and runs only after the whole
					// fade-out has played.
					if (callback != null)
						callback.onPostExecute(null);
				}
			});

			view.startAnimation(animation);
		} else {
			VPLog.w(_TAG, "Warn: view is null");
		}
	}

	public static void fadeViewOutToInvisible(Context context, View view) {
		AnimationHelper.fadeViewOutToInvisible(context, view, null);
	}

	/**
	 * Same as fadeViewOut but uses INVISIBLE, so the view keeps its space in the layout and
	 * siblings do not shift.
	 */
	public static void fadeViewOutToInvisible(Context context, final View view, final VPCallback callback) {
		if (view != null) {
			Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_out);

			view.clearAnimation();
			animation.setAnimationListener(new Animation.AnimationListener() {

				public void onAnimationStart(Animation animation) {
					view.setVisibility(View.INVISIBLE);
				}

				public void onAnimationRepeat(Animation animation) {
				}

				public void onAnimationEnd(Animation animation) {

					if (callback != null)
						callback.onPostExecute(null);
				}
			});

			view.startAnimation(animation);
		} else {
			VPLog.w(_TAG, "Warn: view is null");
		}
	}

	/**
	 * Fades a view in, making it VISIBLE when the animation starts; a null view only logs a
	 * warning.
	 */
	public static void fadeViewIn(Context context, final View view) {
		if (view != null) {
			Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);

			view.clearAnimation();
			animation.setAnimationListener(new Animation.AnimationListener() {

				public void onAnimationStart(Animation animation) {
					view.setVisibility(View.VISIBLE);
				}

				public void onAnimationRepeat(Animation animation) {
				}

				public void onAnimationEnd(Animation animation) {
				}
			});

			view.startAnimation(animation);
		} else {
			VPLog.w(_TAG, "Warn: view is null");
		}
	}

	/**
	 * Unlike the fade methods, the slide methods do not check for a null view.
	 */
	public static void slideViewOutToTop(Context context, final View view) {

		VPLog.d(_TAG, "--- Start slideViewInFromTop ---");

		Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_up_from_top);
		view.clearAnimation();

		animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
				VPLog.d(_TAG, "--- Start slideViewInFromLeft.onAnimationStart ---");
				// Hidden at animation start, matching the fade-out behaviour rather than waiting
				// for the slide to finish.
				view.setVisibility(View.GONE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
			}
		});

		view.startAnimation(animation);
	}

	public static void slideViewInFromTop(Context context, final View view) {

		VPLog.d(_TAG, "--- Start slideViewInFromTop ---");

		Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_down_from_top);
		view.clearAnimation();

		animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
				VPLog.d(_TAG, "--- Start slideViewInFromLeft.onAnimationStart ---");
				view.setVisibility(View.VISIBLE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
			}
		});

		view.startAnimation(animation);
	}

	public static void slideViewInFromBottom(Context context, final View view) {

		VPLog.d(_TAG, "--- Start slideViewInFromBottom ---");

		Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_up_from_bottom);
		view.clearAnimation();

		animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
				VPLog.d(_TAG, "--- Start slideViewInFromLeft.onAnimationStart ---");
				view.setVisibility(View.VISIBLE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
			}
		});

		view.startAnimation(animation);
	}

	public static void slideViewOutToBottom(Context context, final View view) {

		VPLog.d(_TAG, "--- Start slideViewOutToBottom ---");

		Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_down_to_bottom);
		view.clearAnimation();

		animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
				view.setVisibility(View.GONE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
			}
		});

		view.startAnimation(animation);
	}

	public static void slideViewInFromLeft(Context context, final View view) {

		VPLog.d(_TAG, "--- Start slideViewInFromLeft ---");

		Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left);
		view.clearAnimation();

		animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
				VPLog.d(_TAG, "--- Start slideViewInFromLeft.onAnimationStart ---");
				view.setVisibility(View.VISIBLE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
			}
		});
		view.startAnimation(animation);
	}

	/**
	 * Here GONE is set only in onAnimationEnd, so the view stays visible while it slides off to
	 * the left.
	 */
	public static void slideViewOutToLeft(Context context, final View view) {

		VPLog.d(_TAG, "--- Start slideViewOutToLeft ---");

		Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_left);
		view.clearAnimation();

		animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationEnd(Animation animation) {
				VPLog.d(_TAG, "--- Start slideViewOutToLeft.onAnimationEnd ---");
				view.setVisibility(View.GONE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
			}
		});
		view.startAnimation(animation);
	}

	/**
	 * VISIBLE is set only when the slide ends, so the view does not become visible until the slide
	 * has finished.
	 */
	public static void slideViewInFromRight(Context context, final View view) {

		VPLog.d(_TAG, "--- Start slideViewInFromRight ---");

		Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_right);
		view.clearAnimation();

		animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationEnd(Animation animation) {
				VPLog.d(_TAG, "--- Start slideViewInFromRight.onAnimationEnd ---");
				view.setVisibility(View.VISIBLE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
			}
		});
		view.startAnimation(animation);
	}

	public static void slideViewOutToRight(Context context, final View view) {

		VPLog.d(_TAG, "--- Start slideViewOutToRight ---");

		Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_right);
		view.clearAnimation();

		animation.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationEnd(Animation animation) {
				VPLog.d(_TAG, "--- Start slideViewOutToRight.onAnimationEnd ---");
				view.setVisibility(View.GONE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
			}
		});
		view.startAnimation(animation);
	}

	/**
	 * Two-phase flip: hideView shrinks horizontally to its middle, then showView expands from the
	 * middle, giving a card-turn effect.
	 */
	public static void flipViews(Context context, final View hideView, final View showView) {
		final Animation animToMiddle = AnimationUtils.loadAnimation(context, R.anim.shrink_to_middle_horizontal);
		final Animation animFromMiddle = AnimationUtils.loadAnimation(context, R.anim.expand_from_middle_horizontal);

		Animation.AnimationListener listener = new Animation.AnimationListener() {

			// One listener serves both animations, so it tells them apart by object identity.
			public void onAnimationStart(Animation animation) {
				if (animation == animFromMiddle)
					showView.setVisibility(View.VISIBLE);
				else if (animation == animToMiddle)
					hideView.setVisibility(View.INVISIBLE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				// Chains the second phase: only the end of the shrink starts the expand on
				// showView; the end of the expand does nothing.
				if (animation == animToMiddle) {
					showView.clearAnimation();
					showView.setAnimation(animFromMiddle);
					showView.startAnimation(animFromMiddle);
				}
			}
		};

		animToMiddle.setAnimationListener(listener);
		animFromMiddle.setAnimationListener(listener);

		hideView.clearAnimation();
		hideView.setAnimation(animToMiddle);
		hideView.startAnimation(animToMiddle);
	}

	/**
	 * Flips an ImageView to a new drawable using the same shrink-then-expand pair; a null context
	 * or view only logs a warning.
	 */
	public static void flipImageViewResource(Context context, final ImageView view, final int resourceId, final VPCallback callback) {
		if (context != null && view != null) {
			final Animation animToMiddle = AnimationUtils.loadAnimation(context, R.anim.shrink_to_middle_horizontal);
			final Animation animFromMiddle = AnimationUtils.loadAnimation(context, R.anim.expand_from_middle_horizontal);

			Animation.AnimationListener listener = new Animation.AnimationListener() {

				public void onAnimationStart(Animation animation) {
					// Runs at the start of both phases, so the new resource is set as the shrink
					// begins and set again as the expand begins.
					view.setImageResource(resourceId);
				}

				public void onAnimationRepeat(Animation animation) {
				}

				public void onAnimationEnd(Animation animation) {
					if (animation == animToMiddle) {
						view.clearAnimation();
						view.setAnimation(animFromMiddle);
						view.startAnimation(animFromMiddle);

						// The callback fires right after the expand phase is started, not after it
						// finishes.
						if (callback != null)
							callback.onPostExecute(null);
					}
				}
			};

			animToMiddle.setAnimationListener(listener);
			animFromMiddle.setAnimationListener(listener);

			view.clearAnimation();
			view.setAnimation(animToMiddle);
			view.startAnimation(animToMiddle);
		} else
			VPLog.w(_TAG, "view is null");

	}

	public static void expandFromTopVertical(View container, int viewId) {
		if (container != null)
			AnimationHelper.expandFromTopVertical(container.findViewById(viewId));
		else
			VPLog.w(_TAG, "Warn: container is null");
	}

	/**
	 * Grows a view from zero height to its natural height; the view must have a parent View that
	 * has already been laid out, since its width is read for measuring.
	 */
	public static void expandFromTopVertical(final View v) {
		if (v != null) {
			// Get original height
			v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			// Height comes from measuring at the parent's exact width with unbounded height, so a
			// view that is currently GONE can still be measured.
			final int targtetHeight = v.getMeasuredHeight();

			// Hide content for animation
			v.getLayoutParams().height = 0;
			// Height is zeroed before the view is made visible so it never flashes at full size.
			v.setVisibility(View.VISIBLE);

			// Duration is the height in dp plus 100 ms: 300 px at density 2 gives 150 + 100 = 250
			// ms, so taller views expand more slowly.
			Animation animation = new Animation() {
				@Override
				protected void applyTransformation(float interpolatedTime, Transformation t) {
					// On the final frame the height goes back to WRAP_CONTENT instead of a fixed
					// pixel value, so the view can still resize with its content afterwards.
					v.getLayoutParams().height = (interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targtetHeight * interpolatedTime));
					v.requestLayout();
				}

				@Override
				public boolean willChangeBounds() {
					return true;
				}
			};

			// Set duration
			animation.setDuration((int) (targtetHeight / v.getContext().getResources().getDisplayMetrics().density) + 100);

			// Set the animation
			v.startAnimation(animation);
		} else
			VPLog.w(_TAG, "Warn: v is null");

	}

	public static void collapseToTopVertical(View container, int viewId) {
		if (container != null)
			AnimationHelper.collapseToTopVertical(container.findViewById(viewId), null);
		else
			VPLog.w(_TAG, "Warn: container is null");
	}

	public static void collapseToTopVertical(final View v) {
		AnimationHelper.collapseToTopVertical(v, null);
	}

	/**
	 * Shrinks a view from its last measured height to zero, then hides it; a view that was never
	 * measured starts from 0 and gets a 100 ms duration.
	 */
	public static void collapseToTopVertical(final View v, final VPCallback callback) {
		if (v != null) {
			// Get original height
			final int initialHeight = v.getMeasuredHeight();

			// Duration uses the same height-in-dp plus 100 ms rule as expandFromTopVertical.
			Animation animation = new Animation() {
				@Override
				protected void applyTransformation(float interpolatedTime, Transformation t) {
					if (interpolatedTime == 1) {
						// At the end the view becomes GONE and the callback receives the view
						// itself; the layout height is left at the value set by the last partial
						// frame.
						v.setVisibility(View.GONE);
						if (callback != null)
							callback.onPostExecute(v);
					} else {
						// Height shrinks in proportion to elapsed time: with initialHeight 200 and
						// interpolatedTime 0.25 it becomes 200 - 50 = 150.
						v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
						v.requestLayout();
					}
				}

				@Override
				public boolean willChangeBounds() {
					return true;
				}
			};

			// Set duration
			animation.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density) + 100);

			// Set the animation
			v.startAnimation(animation);
		} else
			VPLog.w(_TAG, "Warn: v is null");

	}

}
