/*
 * A TextSwitcher whose single-line children come from makeView and change with one-second Camera
 * flip animations. The forward pair is installed at construction. useReverseAnimations and
 * useForwardAnimations swap the in/out pair before a caller changes the text with setText.
 * FlipAnimation combines an X-axis rotation with a vertical slide of the full switcher height.
 */
package com.zentevio.qdmetro.widgets;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.zentevio.qdmetro.R;

public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

	/**
	 * Passed to setTextSize(float), which reads the value as sp.
	 */
	private float textSize = 12;//12sp

	private Animation enterAnimation;
	private Animation exitAnimation;

	private Animation enterReverseAnimation;
	private Animation exitReverseAnimation;

	private Context context;

	public AutoTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initAnimations();
	}

	public AutoTextView(Context context) {
		this(context, null);
	}

	private void initAnimations() {
		// setFactory calls makeView at once, so context must already be assigned when this runs.
		this.setFactory(this);

		// Both forward animations go from 0 to 0 degrees, so they only slide vertically. Only the
		// reverse pair rotates, by 90 degrees.
		enterAnimation = createAnimation(0, 0, true, true);
		exitAnimation = createAnimation(0, 0, false, true);

		enterReverseAnimation = createAnimation(90, 0, true, false);
		exitReverseAnimation = createAnimation(0, -90, false, false);

		this.setInAnimation(enterAnimation);
		this.setOutAnimation(exitAnimation);
	}

	private Animation createAnimation(float start, float end, boolean turnIn, boolean turnUp) {
		Animation rotation = new FlipAnimation(start, end, turnIn, turnUp);
		rotation.setDuration(1000);
		rotation.setFillAfter(false);
		rotation.setInterpolator(new AccelerateInterpolator());
		return rotation;
	}

	@Override
	public View makeView() {
		TextView t = new TextView(context);
		t.setGravity(Gravity.CENTER_VERTICAL);
		t.setTextSize(textSize);
		t.setTextColor(getResources().getColor(R.color.home_item_back));
		t.setMaxLines(1);
		return t;
	}

	public void useReverseAnimations() {
		if (this.getInAnimation() != enterReverseAnimation) {
			this.setInAnimation(enterReverseAnimation);
		}
		if (this.getOutAnimation() != exitReverseAnimation) {
			this.setOutAnimation(exitReverseAnimation);
		}
	}

	public void useForwardAnimations() {
		if (this.getOutAnimation() != exitAnimation) {
			this.setOutAnimation(exitAnimation);
		}
		if (this.getInAnimation() != enterAnimation) {
			this.setInAnimation(enterAnimation);
		}
	}

	class FlipAnimation extends Animation {
		private Camera camera;

		private float fromDegrees;
		private float toDegrees;

		private float pivotX;

		private float pivotY;

		private boolean isEntering;

		private boolean positiveDirection;

		public FlipAnimation(float start, float end, boolean turnIn, boolean turnUp) {
			fromDegrees = start;
			toDegrees = end;
			isEntering = turnIn;
			positiveDirection = turnUp;
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			camera = new Camera();

			// Here the Y pivot and the slide distance use the full switcher height, not half of
			// it.
			pivotY = AutoTextView.this.getHeight();

			// The division is done on ints before the conversion to float, so a width of 101 gives
			// a pivot of 50.
			pivotX = (AutoTextView.this.getWidth()) / 2;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			final float fromDegrees = this.fromDegrees;
			final float centerX = pivotX;
			final float centerY = pivotY;
			final Camera camera = this.camera;

			float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
			int mDegOffset = positiveDirection ? 1 : -1;

			final Matrix matrix = t.getMatrix();

			camera.save();
			// An entering view moves from -direction * height to 0, and an exiting view from 0 to
			// +direction * height. With height 40, a forward exit ends offset by 40.
			if (isEntering) {

				camera.translate(0.0f, mDegOffset * pivotY * (interpolatedTime - 1.0f), 0.0f);

			} else {

				camera.translate(0.0f, mDegOffset * pivotY * (interpolatedTime), 0.0f);

			}
			camera.rotateX(degrees);
			camera.getMatrix(matrix);
			camera.restore();

			// Moves the rotation origin to (pivotX, pivotY), the bottom center of the switcher, so
			// the view turns about that line.
			matrix.preTranslate(-centerX, -centerY);
			matrix.postTranslate(centerX, centerY);
		}
	}
}
