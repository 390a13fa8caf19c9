/*
 * A TextSwitcher that cycles through title and content entries with a 3D flip, one entry every
 * five seconds. Callers fill four parallel lists by index: titles, contents, title colors and
 * content colors. Then they call startScroll. A Timer thread posts MSG_SCROLL to scrollHandler.
 * That handler, running on the looper of the thread that built the view, shows the entry at
 * nextIndex as one styled string and advances nextIndex with wrap-around. stopScroll cancels the
 * timer and drops pending messages. ScrollFlipAnimation supplies the enter and exit motions, and
 * makeView supplies the TextViews the switcher alternates between.
 */
package com.zentevio.qdmetro.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.zentevio.qdmetro.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import yedemo.LogUtil;

@SuppressWarnings("deprecation")
@SuppressLint("Recycle")
public class AutoScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

	/**
	 * Log tag used for the color parse failure in createStyledText.
	 */
	private static final String TAG = "AutoScrollTextView";
	
	/**
	 * 默认字体大小(dp)
	 */
	private static final int DEFAULT_SIZE = 12;

	/**
	 * 默认文字颜色(黑色)
	 */
	private static final String DEFAULT_COLOR = "#000000";

	/**
	 * 播放时间间隔
	 */
	private static final int SCROLL_INTERVAL = 1000 * 5;

	/**
	 * 滚动消息
	 */
	private static final int MSG_SCROLL = 0x1001;

	/**
	 * 初始文字
	 */
	private String initialText = "";
	/**
	 * 文字颜色
	 */
	private String textColor = DEFAULT_COLOR;
	/**
	 * 字体大小px
	 */
	private float textSize = DEFAULT_SIZE;
	/**
	 * 数据
	 */
	private ArrayList<String> contents = new ArrayList<String>();

	/**
	 * 标题数据
	 */
	private ArrayList<String> titles = new ArrayList<String>();

	/**
	 * 内容颜色
	 */
	private ArrayList<String> contentColors = new ArrayList<String>();

	/**
	 * 标题颜色
	 */
	private ArrayList<String> titleColors = new ArrayList<String>();

	/**
	 * 当前播放位置
	 */
	private int currentIndex = 0;

	/**
	 * 下个位置，目前与currentIndex为顺序播放操作
	 */
	private int nextIndex = 0;

	/**
	 * 文本轮播视图
	 */
	private ArrayList<TextView> views = new ArrayList<TextView>();

	/**
	 * 计时器
	 */
	private Timer timer;

	/**
	 * 滚动是否在运行
	 */
	private boolean running;

	/**
	 * 滚动动画-滚入
	 */
	private ScrollFlipAnimation enterAnimation;

	/**
	 * 滚动动画-滚出
	 */
	private ScrollFlipAnimation exitAnimation;

	/**
	 * 滚动动画-滚入(反向效果)
	 */
	private ScrollFlipAnimation enterReverseAnimation;

	/**
	 * 滚动动画-滚出(反向效果)
	 */
	private ScrollFlipAnimation exitReverseAnimation;

	/**
	 * Kept for building TextViews in makeView and for the dp conversions done in the scroll
	 * handler.
	 */
	private Context context;

	public AutoScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The attribute array is recycled right after reading. If scroll_text_size is absent, the
		// pixel value falls back to DEFAULT_SIZE (12 dp) converted to pixels.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoScrollTextView);
		textSize = typedArray.getDimensionPixelSize(R.styleable.AutoScrollTextView_scroll_text_size, dpToPixels(context, DEFAULT_SIZE));
		// getString returns null when the attribute is absent; the value is passed straight to
		// setText in initView.
		initialText = typedArray.getString(R.styleable.AutoScrollTextView_initialText);
		textColor = typedArray.getString(R.styleable.AutoScrollTextView_scroll_text_color);
		// makeView parses textColor with Color.parseColor and no guard, so the value must be a
		// color string that method accepts.
		if (textColor == null) {
			textColor = DEFAULT_COLOR;
		}
		typedArray.recycle();
		this.context = context;
		// initView must come after textSize, textColor and context are set, because setFactory
		// asks makeView for the child views right away.
		initView();
	}

	public AutoScrollTextView(Context context) {
		this(context, null);
	}

	private void initView() {
		// setFactory makes the switcher request its two child views from makeView immediately.
		// contents is still empty at this point, so neither child is stored in views.
		setFactory(this);

		// In the forward pair, the incoming view turns from -90 to 0 degrees while the outgoing
		// one turns from 0 to 90. The reverse pair mirrors those angles and flips the direction of
		// the vertical slide.
		enterAnimation = createAnimation(-90, 0, true, true);
		exitAnimation = createAnimation(0, 90, false, true);
		enterReverseAnimation = createAnimation(90, 0, true, false);
		exitReverseAnimation = createAnimation(0, -90, false, false);

		setInAnimation(enterAnimation);
		setOutAnimation(exitAnimation);
		setText(initialText);
	}

	private ScrollFlipAnimation createAnimation(float start, float end, boolean isEnter, boolean isForward) {
		// Each animation lasts 300 ms and accelerates. Because fill-after is off, the view drops
		// the final transform when the animation ends.
		ScrollFlipAnimation rotation = new ScrollFlipAnimation(start, end, isEnter, isForward);
		rotation.setDuration(300);
		rotation.setFillAfter(false);
		rotation.setInterpolator(new AccelerateInterpolator());
		return rotation;
	}

	@Override
	public View makeView() {
		TextView t;

		// A new TextView is created while views holds no more items than contents; with empty
		// contents it is returned but not stored. Example: with 3 contents and 3 views, 3 <= 3
		// creates and stores a fourth view. On the next call 4 <= 3 fails, so the view at
		// currentIndex is reused.
		if (views.size() <= contents.size()) {
			t = new TextView(context);
			t.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			t.setGravity(Gravity.CENTER_VERTICAL);
			// Two fixed lines with an end ellipsis keep the height the same for short and long
			// entries.
			t.setMaxLines(2);
			t.setLines(2);
			// textSize already holds pixels, so COMPLEX_UNIT_PX prevents a second scaling.
			t.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			t.setPadding(0, 5, 0, 5);
			t.setEllipsize(TextUtils.TruncateAt.END);
			// An unreadable textColor makes Color.parseColor throw IllegalArgumentException here,
			// during view creation.
			t.setTextColor(Color.parseColor(textColor));
			t.setTypeface(Typeface.create("chnfzxh", Typeface.NORMAL));
			if(!contents.isEmpty()){
				views.add(t);
			}
		} else {
			t = views.get(currentIndex);
		}
		return t;
	}

	public static int dipToPx(Context context, float dip) {
		// The cast truncates the result: 1.5 dp at density 1.5 gives 2.25, which is returned as 2.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
	}

	public static void setDipTextSize(final Context ctx, final TextView textView, final float size) {
		// The size is given in dp, converted with dpToPixels, and applied as raw pixels, so the
		// system font scale does not change it.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPixels(ctx, size));
	}

	public static int dpToPixels(Context ctx, float dp) {
		final float scale = ctx.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to the nearest pixel. For example, 12 dp at density
		// 1.33 gives 15.96 + 0.5 = 16.46, stored as 16.
		return (int) (dp * scale + 0.5f);
	}

	public void useReverseAnimations() {
		// The identity checks skip reinstalling an animation that is already set.
		if (getInAnimation() != enterReverseAnimation) {
			setInAnimation(enterReverseAnimation);
		}
		if (getOutAnimation() != exitReverseAnimation) {
			setOutAnimation(exitReverseAnimation);
		}
	}

	public void useForwardAnimations() {
		if (getInAnimation() != enterAnimation) {
			setInAnimation(enterAnimation);
		}
		if (getOutAnimation() != exitAnimation) {
			setOutAnimation(exitAnimation);
		}
	}

	/**
	 * 添加标题颜色
	 * 
	 * @param titleColor
	 */
	public void addTitleColor(String titleColor) {
		titleColors.add(titleColor);
	}

	/**
	 * 添加内容颜色
	 * 
	 * @param contentColor
	 */
	public void addContentColor(String contentColor) {
		contentColors.add(contentColor);
	}

	/**
	 * Reads the child that is currently visible, not the one the next setText will write to.
	 */
	public CharSequence getText() {
		TextView t = (TextView) getCurrentView();
		return t.getText();
	}
	
	public void setData(ArrayList<String> list){
		// Replaces contents with the items of list, which must not be null; titles and colors stay
		// as they are and must still line up by index. nextIndex is reset only if it would point
		// past the new end. For example, nextIndex 4 with a new list of 3 becomes 0, while
		// nextIndex 1 is kept.
		if(!contents.isEmpty())
			contents.clear();
		contents.addAll(list);
		if (nextIndex >= contents.size()) {
			nextIndex = 0;
		}
	}

	/**
	 * 添加文本内容
	 * 
	 * @param content
	 */
	public void addContent(String content) {
		// Appends only to contents. The scroll handler reads all four lists at the same index, so
		// titles and both color lists need a matching entry.
		contents.add(content);
	}

	/**
	 * 初始化字体内容
	 */
	public void clearContents() {
		if (!contents.isEmpty()) {
			contents.clear();
		}
		// Only contents is cleared, not titles or colors. Resetting nextIndex makes the next shown
		// entry index 0.
		nextIndex = 0;
	}

	/**
	 * 添加标题
	 * 
	 * @param title
	 */
	public void addTitle(String title) {
		titles.add(title);
	}

	/**
	 * 开始滚动
	 */
	public void startScroll() {
		// The running flag keeps repeated calls from scheduling more than one task.
		if (!running) {
			scheduleTimer();
			// 改变滚动状态为运行中
			running = true;
		}
	}

	/**
	 * 停止滚动
	 */
	public void stopScroll() {
		// With no timer the call does nothing, so calling it twice has no further effect.
		if (timer != null) {
			timer.cancel();
			timer = null;
			running = false;
			// Removing MSG_SCROLL drops a scroll already posted by the timer thread but not yet
			// handled.
			scrollHandler.removeMessages(MSG_SCROLL);
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler scrollHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == MSG_SCROLL) {
				// With empty contents the message is ignored and nextIndex stays unchanged.
				if (!contents.isEmpty()) {
					useForwardAnimations();
					// currentIndex is updated before the text changes, so getCurrentPosition and
					// makeView's reuse branch see the entry being shown.
					currentIndex = nextIndex;
					String tite = titles.get(currentIndex);
					String cont = contents.get(currentIndex);
					// The title plus three spaces and the content are joined into one string. Each
					// part gets its own color, a 13 dp pixel size and the given font family name.
					// titles, titleColors and contentColors must each have at least currentIndex +
					// 1 entries.
					setText(buildSpannedText(tite + "   ", cont, titleColors.get(currentIndex), contentColors.get(currentIndex), dpToPixels(context,13), dpToPixels(context,13),"FZYOUH_508R--GB1-4","FZYOUH_508R--GB1-4"));
					// With three entries, successive messages show indexes 0, 1 and 2. After that,
					// nextIndex reaches 3 and wraps back to 0.
					nextIndex++;
					// 当前播放的下一位置为最后一条时，下个位置应该重置为第一个广告
					if (nextIndex == contents.size()) {
						nextIndex = 0;
					}
				}
			}
		}
	};
	
	private void scheduleTimer() {
		if (timer == null) {
			// A cancelled Timer cannot schedule new tasks, which is why stopScroll sets timer to
			// null and a fresh Timer is created here.
			timer = new Timer();
		}
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// The task runs at once and then every five seconds; this check skips a run that
				// comes less than SCROLL_INTERVAL after the last posted scroll. The very first run
				// posts because lastScrollTime starts at 0. stopScroll does not reset it, so after
				// a quick restart the first run can be skipped.
				if(System.currentTimeMillis() - lastScrollTime >= SCROLL_INTERVAL){
					lastScrollTime = System.currentTimeMillis();
					// sendEmptyMessage(MSG_SCROLL)是立即发送
					scrollHandler.sendEmptyMessage(MSG_SCROLL);
				}
			}
		}, 0, SCROLL_INTERVAL);
	}
	
	/**
	 * Wall-clock time in milliseconds of the last scroll posted by the timer task.
	 */
	long lastScrollTime = 0;

	/**
	 * 获取当前位置
	 * 
	 * @return
	 */
	public int getCurrentPosition() {
		// Index of the entry most recently shown by the scroll handler; it is 0 before the first
		// scroll.
		return currentIndex;
	}

	/**
	 * Turns the view about the X axis with android.graphics.Camera while sliding it vertically by
	 * up to half the switcher height. The result is that the text appears to turn over as it
	 * moves.
	 */
	class ScrollFlipAnimation extends Animation {
		// 旋转角度start
		private final float fromDegrees;
		// 旋转角度end
		private final float toDegrees;
		// 中心点X的位置
		private float pivotX;
		// 中心点Y的位置
		private float pivotY;
		// 相机
		private Camera camera;
		// 是否用-Y代替+Y
		private final boolean reverseTranslation;
		// 方向
		private final boolean positiveDirection;

		/**
		 * Both pivot coordinates are the switcher's size divided by this value, which puts the
		 * pivot at its center.
		 */
		float sizeDivisor = 2;

		/**
		 * @param fromDegrees
		 *            旋转角度start
		 * @param toDegrees
		 *            旋转角度end
		 * @param reverseTranslation
		 *            是否用-Y代替+Y
		 * @param positiveDirection
		 *            方向
		 */
		public ScrollFlipAnimation(float fromDegrees, float toDegrees, boolean reverseTranslation, boolean positiveDirection) {
			this.fromDegrees = fromDegrees;
			this.toDegrees = toDegrees;
			this.reverseTranslation = reverseTranslation;
			this.positiveDirection = positiveDirection;
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			camera = new Camera();
			// The pivot comes from the enclosing switcher's size when the animation starts, not
			// from the width and height arguments of the animated child.
			pivotY = (AutoScrollTextView.this.getHeight()) / sizeDivisor;
			pivotX = (AutoScrollTextView.this.getWidth()) / sizeDivisor;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			final float fromDegrees = this.fromDegrees;
			// The angle is interpolated linearly. For the forward enter animation at
			// interpolatedTime 0.5, this gives -90 + 90 * 0.5 = -45 degrees.
			float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);

			final float centerX = this.pivotX;
			final float centerY = this.pivotY;
			final Camera camera = this.camera;
			final int derection = positiveDirection ? 1 : -1;
			final Matrix matrix = t.getMatrix();
			camera.save();
			// An entering view starts offset by -direction * pivotY and ends at 0. An exiting view
			// starts at 0 and ends offset by +direction * pivotY. Example: a forward exit on a
			// switcher 100 high has pivotY 50, so its offset at time 0.5 is 25.
			if (reverseTranslation) {
				camera.translate(0.0f, derection * pivotY * (interpolatedTime - 1.0f), 0.0f);
			} else {
				camera.translate(0.0f, derection * pivotY * (interpolatedTime), 0.0f);
			}
			camera.rotateX(degrees);
			camera.getMatrix(matrix);
			// save and restore keep the Camera's own state from building up from one frame to the
			// next.
			camera.restore();
			// The pair moves the rotation origin from the view's top-left corner to the pivot
			// point.
			matrix.preTranslate(-centerX, -centerY);
			matrix.postTranslate(centerX, centerY);
		}
	}

	private CharSequence buildSpannedText(CharSequence firstText, CharSequence SecondText, String color1, String color2, int size1, int size2, String font1, String font2) {

		SpannableString first = createStyledText(firstText, color1, size1, font1);
		SpannableString second = createStyledText(SecondText, color2, size2, font2);
		// subSequence over the full length returns a copy that keeps the spans.
		SpannableStringBuilder result = new SpannableStringBuilder(first).append(second);

		return result.subSequence(0, result.length());
	}

	/**
	 * @param text
	 *            文本
	 * @param color
	 *            颜色
	 * @param size
	 *            字体大小
	 * @param font
	 *            字体
	 * @return 带格式文字
	 */
	public SpannableString createStyledText(CharSequence text, String color, int size, String font) {
		SpannableString prefixString = new SpannableString(text);
		// Black is used when color is null, empty or unreadable; a parse failure is only logged.
		int strColor = Color.BLACK;
		try {
			if(!TextUtils.isEmpty(color))
				strColor = Color.parseColor(color);
		} catch (IllegalArgumentException iae) {
			LogUtil.d(TAG, "color parse error IllegalArgumentException!");
		}
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(strColor);
		// All three spans cover the whole text. SPAN_EXCLUSIVE_EXCLUSIVE keeps them from extending
		// over text inserted at either edge.
		prefixString.setSpan(colorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// AbsoluteSizeSpan(int) takes pixels, which is why the caller passes dpToPixels results.
		AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
		prefixString.setSpan(sizeSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		TypefaceSpan typefaceSpan = new TypefaceSpan(font);
		prefixString.setSpan(typefaceSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return prefixString;
	}
}
