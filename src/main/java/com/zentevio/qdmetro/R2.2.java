package com.zentevio.qdmetro;

import androidx.annotation.StyleableRes;

/**
 * Holds only static final int fields set to literals, so each is a compile-time constant. That
 * lets it appear in annotation arguments and switch case labels. Javac also copies the number into
 * every class that reads it, so a changed value here reaches callers only after they are
 * recompiled too.
 */
public final class R2 {
	public static final class styleable {
		/**
		 * The ClassicsFooter group has 17 names, holding 0x3b56 through 0x3b66 (0x3b56 + 16).
		 */
		@StyleableRes public static final int ClassicsFooter_srlClassicsSpinnerStyle = 0x00003b56;
		@StyleableRes public static final int ClassicsFooter_srlDrawableArrow = 0x00003b57;
		@StyleableRes public static final int ClassicsFooter_srlDrawableArrowSize = 0x00003b58;
		@StyleableRes public static final int ClassicsFooter_srlDrawableMarginRight = 0x00003b59;
		@StyleableRes public static final int ClassicsFooter_srlDrawableProgress = 0x00003b5a;
		@StyleableRes public static final int ClassicsFooter_srlDrawableProgressSize = 0x00003b5b;
		@StyleableRes public static final int ClassicsFooter_srlDrawableSize = 0x00003b5c;
		@StyleableRes public static final int ClassicsFooter_srlFinishDuration = 0x00003b5d;
		@StyleableRes public static final int ClassicsFooter_srlPrimaryColor = 0x00003b5e;
		@StyleableRes public static final int ClassicsFooter_srlTextFailed = 0x00003b5f;
		@StyleableRes public static final int ClassicsFooter_srlTextFinish = 0x00003b60;
		@StyleableRes public static final int ClassicsFooter_srlTextLoading = 0x00003b61;
		@StyleableRes public static final int ClassicsFooter_srlTextNothing = 0x00003b62;
		@StyleableRes public static final int ClassicsFooter_srlTextPulling = 0x00003b63;
		@StyleableRes public static final int ClassicsFooter_srlTextRefreshing = 0x00003b64;
		@StyleableRes public static final int ClassicsFooter_srlTextRelease = 0x00003b65;
		@StyleableRes public static final int ClassicsFooter_srlTextSizeTitle = 0x00003b66;
		/**
		 * ClassicsHeader picks up at 0x3b67, one past the last ClassicsFooter value. Its 22 names
		 * end at 0x3b7c (0x3b67 + 21). It reuses many attribute names from the footer, but each
		 * gets its own number here.
		 */
		@StyleableRes public static final int ClassicsHeader_srlAccentColor = 0x00003b67;
		@StyleableRes public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x00003b68;
		@StyleableRes public static final int ClassicsHeader_srlDrawableArrow = 0x00003b69;
		@StyleableRes public static final int ClassicsHeader_srlDrawableArrowSize = 0x00003b6a;
		@StyleableRes public static final int ClassicsHeader_srlDrawableMarginRight = 0x00003b6b;
		@StyleableRes public static final int ClassicsHeader_srlDrawableProgress = 0x00003b6c;
		@StyleableRes public static final int ClassicsHeader_srlDrawableProgressSize = 0x00003b6d;
		@StyleableRes public static final int ClassicsHeader_srlDrawableSize = 0x00003b6e;
		@StyleableRes public static final int ClassicsHeader_srlEnableLastTime = 0x00003b6f;
		@StyleableRes public static final int ClassicsHeader_srlFinishDuration = 0x00003b70;
		@StyleableRes public static final int ClassicsHeader_srlPrimaryColor = 0x00003b71;
		@StyleableRes public static final int ClassicsHeader_srlTextFailed = 0x00003b72;
		@StyleableRes public static final int ClassicsHeader_srlTextFinish = 0x00003b73;
		@StyleableRes public static final int ClassicsHeader_srlTextLoading = 0x00003b74;
		@StyleableRes public static final int ClassicsHeader_srlTextPulling = 0x00003b75;
		@StyleableRes public static final int ClassicsHeader_srlTextRefreshing = 0x00003b76;
		@StyleableRes public static final int ClassicsHeader_srlTextRelease = 0x00003b77;
		@StyleableRes public static final int ClassicsHeader_srlTextSecondary = 0x00003b78;
		@StyleableRes public static final int ClassicsHeader_srlTextSizeTime = 0x00003b79;
		@StyleableRes public static final int ClassicsHeader_srlTextSizeTitle = 0x00003b7a;
		@StyleableRes public static final int ClassicsHeader_srlTextTimeMarginTop = 0x00003b7b;
		@StyleableRes public static final int ClassicsHeader_srlTextUpdate = 0x00003b7c;
		/**
		 * ClearEditText has a single entry, and it still takes the next number in the shared run.
		 */
		@StyleableRes public static final int ClearEditText_close_icon = 0x00003b7d;
		@StyleableRes public static final int CodeDiscountProgressBar_m_mark_tag = 0x00003b7e;
		@StyleableRes public static final int CodeDiscountProgressBar_m_mark_tag_select = 0x00003b7f;
		@StyleableRes public static final int CodeDiscountProgressBar_m_mark_tag_size = 0x00003b80;
		@StyleableRes public static final int CodeDiscountProgressBar_m_mark_txt_color = 0x00003b81;
		@StyleableRes public static final int CodeDiscountProgressBar_m_mark_txt_select_color = 0x00003b82;
		@StyleableRes public static final int CodeDiscountProgressBar_m_mark_txt_size = 0x00003b83;
		@StyleableRes public static final int CodeDiscountProgressBar_m_progress_bar = 0x00003b84;
		@StyleableRes public static final int CodeDiscountProgressBar_m_progress_bar_track = 0x00003b85;
		@StyleableRes public static final int CodeDiscountProgressBar_m_progress_height = 0x00003b86;
		/**
		 * CollapsingToolbarLayout_* (0x3b87 to 0x3b96) and CollapsingToolbarLayout_Layout_* below
		 * are separate groups. They hold their own values even though one name prefix contains the
		 * other.
		 */
		@StyleableRes public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x00003b87;
		@StyleableRes public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x00003b88;
		@StyleableRes public static final int CollapsingToolbarLayout_contentScrim = 0x00003b89;
		@StyleableRes public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x00003b8a;
		@StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x00003b8b;
		@StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x00003b8c;
		@StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x00003b8d;
		@StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x00003b8e;
		@StyleableRes public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x00003b8f;
		@StyleableRes public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x00003b90;
		@StyleableRes public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x00003b91;
		@StyleableRes public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x00003b92;
		@StyleableRes public static final int CollapsingToolbarLayout_statusBarScrim = 0x00003b93;
		@StyleableRes public static final int CollapsingToolbarLayout_title = 0x00003b94;
		@StyleableRes public static final int CollapsingToolbarLayout_titleEnabled = 0x00003b95;
		@StyleableRes public static final int CollapsingToolbarLayout_toolbarId = 0x00003b96;
		/**
		 * The text before the first underscore does not always name the group. Layout_ here, and
		 * Layout_ or placeholder_ under ConstraintLayout, mark groups of their own, so parse by
		 * the full prefix.
		 */
		@StyleableRes public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x00003b97;
		@StyleableRes public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x00003b98;
		/**
		 * Inside a group, the android_-prefixed names come first and the rest follow, not in
		 * alphabetical order. Here android_color (0x3b99) precedes android_alpha (0x3b9a). Sorting
		 * these lines by name would break the match between text order and value order.
		 */
		@StyleableRes public static final int ColorStateListItem_android_color = 0x00003b99;
		@StyleableRes public static final int ColorStateListItem_android_alpha = 0x00003b9a;
		@StyleableRes public static final int ColorStateListItem_alpha = 0x00003b9b;
		@StyleableRes public static final int CompoundButton_android_button = 0x00003b9c;
		@StyleableRes public static final int CompoundButton_buttonTint = 0x00003b9d;
		@StyleableRes public static final int CompoundButton_buttonTintMode = 0x00003b9e;
		/**
		 * The same android_-first ordering holds here: android_orientation takes 0x3b9f, ahead of
		 * android_maxWidth and the rest.
		 */
		@StyleableRes public static final int ConstraintLayout_Layout_android_orientation = 0x00003b9f;
		@StyleableRes public static final int ConstraintLayout_Layout_android_maxWidth = 0x00003ba0;
		@StyleableRes public static final int ConstraintLayout_Layout_android_maxHeight = 0x00003ba1;
		@StyleableRes public static final int ConstraintLayout_Layout_android_minWidth = 0x00003ba2;
		@StyleableRes public static final int ConstraintLayout_Layout_android_minHeight = 0x00003ba3;
		@StyleableRes public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x00003ba4;
		@StyleableRes public static final int ConstraintLayout_Layout_barrierDirection = 0x00003ba5;
		@StyleableRes public static final int ConstraintLayout_Layout_chainUseRtl = 0x00003ba6;
		@StyleableRes public static final int ConstraintLayout_Layout_constraintSet = 0x00003ba7;
		@StyleableRes public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x00003ba8;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00003ba9;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x00003baa;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00003bab;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00003bac;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x00003bad;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x00003bae;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x00003baf;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x00003bb0;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x00003bb1;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x00003bb2;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00003bb3;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00003bb4;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00003bb5;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00003bb6;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00003bb7;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00003bb8;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00003bb9;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00003bba;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00003bbb;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x00003bbc;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x00003bbd;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x00003bbe;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x00003bbf;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x00003bc0;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x00003bc1;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00003bc2;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00003bc3;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00003bc4;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x00003bc5;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x00003bc6;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x00003bc7;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x00003bc8;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x00003bc9;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00003bca;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x00003bcb;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x00003bcc;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x00003bcd;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x00003bce;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00003bcf;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00003bd0;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00003bd1;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00003bd2;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00003bd3;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x00003bd4;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x00003bd5;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x00003bd6;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x00003bd7;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00003bd8;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x00003bd9;
		@StyleableRes public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00003bda;
		/**
		 * These two placeholder_ names hold 0x3bdb and 0x3bdc, right after the last
		 * ConstraintLayout_Layout value (0x3bda).
		 */
		@StyleableRes public static final int ConstraintLayout_placeholder_content = 0x00003bdb;
		@StyleableRes public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00003bdc;
		/**
		 * ConstraintSet repeats most ConstraintLayout_Layout attribute names with different
		 * numbers. For example, layout_constraintCircle is 0x3bb0 in one group and 0x3c03 in the
		 * other, so one group's constant cannot stand in for the other's.
		 */
		@StyleableRes public static final int ConstraintSet_android_orientation = 0x00003bdd;
		@StyleableRes public static final int ConstraintSet_android_id = 0x00003bde;
		@StyleableRes public static final int ConstraintSet_android_visibility = 0x00003bdf;
		@StyleableRes public static final int ConstraintSet_android_layout_width = 0x00003be0;
		@StyleableRes public static final int ConstraintSet_android_layout_height = 0x00003be1;
		@StyleableRes public static final int ConstraintSet_android_layout_marginLeft = 0x00003be2;
		@StyleableRes public static final int ConstraintSet_android_layout_marginTop = 0x00003be3;
		@StyleableRes public static final int ConstraintSet_android_layout_marginRight = 0x00003be4;
		@StyleableRes public static final int ConstraintSet_android_layout_marginBottom = 0x00003be5;
		@StyleableRes public static final int ConstraintSet_android_maxWidth = 0x00003be6;
		@StyleableRes public static final int ConstraintSet_android_maxHeight = 0x00003be7;
		@StyleableRes public static final int ConstraintSet_android_minWidth = 0x00003be8;
		@StyleableRes public static final int ConstraintSet_android_minHeight = 0x00003be9;
		@StyleableRes public static final int ConstraintSet_android_alpha = 0x00003bea;
		@StyleableRes public static final int ConstraintSet_android_transformPivotX = 0x00003beb;
		@StyleableRes public static final int ConstraintSet_android_transformPivotY = 0x00003bec;
		@StyleableRes public static final int ConstraintSet_android_translationX = 0x00003bed;
		@StyleableRes public static final int ConstraintSet_android_translationY = 0x00003bee;
		@StyleableRes public static final int ConstraintSet_android_scaleX = 0x00003bef;
		@StyleableRes public static final int ConstraintSet_android_scaleY = 0x00003bf0;
		@StyleableRes public static final int ConstraintSet_android_rotation = 0x00003bf1;
		@StyleableRes public static final int ConstraintSet_android_rotationX = 0x00003bf2;
		@StyleableRes public static final int ConstraintSet_android_rotationY = 0x00003bf3;
		@StyleableRes public static final int ConstraintSet_android_layout_marginStart = 0x00003bf4;
		@StyleableRes public static final int ConstraintSet_android_layout_marginEnd = 0x00003bf5;
		@StyleableRes public static final int ConstraintSet_android_translationZ = 0x00003bf6;
		@StyleableRes public static final int ConstraintSet_android_elevation = 0x00003bf7;
		@StyleableRes public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00003bf8;
		@StyleableRes public static final int ConstraintSet_barrierDirection = 0x00003bf9;
		@StyleableRes public static final int ConstraintSet_chainUseRtl = 0x00003bfa;
		@StyleableRes public static final int ConstraintSet_constraint_referenced_ids = 0x00003bfb;
		@StyleableRes public static final int ConstraintSet_layout_constrainedHeight = 0x00003bfc;
		@StyleableRes public static final int ConstraintSet_layout_constrainedWidth = 0x00003bfd;
		@StyleableRes public static final int ConstraintSet_layout_constraintBaseline_creator = 0x00003bfe;
		@StyleableRes public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x00003bff;
		@StyleableRes public static final int ConstraintSet_layout_constraintBottom_creator = 0x00003c00;
		@StyleableRes public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x00003c01;
		@StyleableRes public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x00003c02;
		@StyleableRes public static final int ConstraintSet_layout_constraintCircle = 0x00003c03;
		@StyleableRes public static final int ConstraintSet_layout_constraintCircleAngle = 0x00003c04;
		@StyleableRes public static final int ConstraintSet_layout_constraintCircleRadius = 0x00003c05;
		@StyleableRes public static final int ConstraintSet_layout_constraintDimensionRatio = 0x00003c06;
		@StyleableRes public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x00003c07;
		@StyleableRes public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x00003c08;
		@StyleableRes public static final int ConstraintSet_layout_constraintGuide_begin = 0x00003c09;
		@StyleableRes public static final int ConstraintSet_layout_constraintGuide_end = 0x00003c0a;
		@StyleableRes public static final int ConstraintSet_layout_constraintGuide_percent = 0x00003c0b;
		@StyleableRes public static final int ConstraintSet_layout_constraintHeight_default = 0x00003c0c;
		@StyleableRes public static final int ConstraintSet_layout_constraintHeight_max = 0x00003c0d;
		@StyleableRes public static final int ConstraintSet_layout_constraintHeight_min = 0x00003c0e;
		@StyleableRes public static final int ConstraintSet_layout_constraintHeight_percent = 0x00003c0f;
		@StyleableRes public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00003c10;
		@StyleableRes public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00003c11;
		@StyleableRes public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00003c12;
		@StyleableRes public static final int ConstraintSet_layout_constraintLeft_creator = 0x00003c13;
		@StyleableRes public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00003c14;
		@StyleableRes public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x00003c15;
		@StyleableRes public static final int ConstraintSet_layout_constraintRight_creator = 0x00003c16;
		@StyleableRes public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x00003c17;
		@StyleableRes public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x00003c18;
		@StyleableRes public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x00003c19;
		@StyleableRes public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x00003c1a;
		@StyleableRes public static final int ConstraintSet_layout_constraintTop_creator = 0x00003c1b;
		@StyleableRes public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00003c1c;
		@StyleableRes public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00003c1d;
		@StyleableRes public static final int ConstraintSet_layout_constraintVertical_bias = 0x00003c1e;
		@StyleableRes public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00003c1f;
		@StyleableRes public static final int ConstraintSet_layout_constraintVertical_weight = 0x00003c20;
		@StyleableRes public static final int ConstraintSet_layout_constraintWidth_default = 0x00003c21;
		@StyleableRes public static final int ConstraintSet_layout_constraintWidth_max = 0x00003c22;
		@StyleableRes public static final int ConstraintSet_layout_constraintWidth_min = 0x00003c23;
		@StyleableRes public static final int ConstraintSet_layout_constraintWidth_percent = 0x00003c24;
		@StyleableRes public static final int ConstraintSet_layout_editor_absoluteX = 0x00003c25;
		@StyleableRes public static final int ConstraintSet_layout_editor_absoluteY = 0x00003c26;
		@StyleableRes public static final int ConstraintSet_layout_goneMarginBottom = 0x00003c27;
		@StyleableRes public static final int ConstraintSet_layout_goneMarginEnd = 0x00003c28;
		@StyleableRes public static final int ConstraintSet_layout_goneMarginLeft = 0x00003c29;
		@StyleableRes public static final int ConstraintSet_layout_goneMarginRight = 0x00003c2a;
		@StyleableRes public static final int ConstraintSet_layout_goneMarginStart = 0x00003c2b;
		@StyleableRes public static final int ConstraintSet_layout_goneMarginTop = 0x00003c2c;
		/**
		 * In this listing the text order does not follow the numbers. These Layout_ entries hold
		 * 0x3c2f to 0x3c35, while CoordinatorLayout_keylines and
		 * CoordinatorLayout_statusBarBackground, listed after them, hold the lower 0x3c2d and
		 * 0x3c2e. Read each value from its own line rather than counting from neighbours.
		 */
		@StyleableRes public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00003c2f;
		@StyleableRes public static final int CoordinatorLayout_Layout_layout_anchor = 0x00003c30;
		@StyleableRes public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00003c31;
		@StyleableRes public static final int CoordinatorLayout_Layout_layout_behavior = 0x00003c32;
		@StyleableRes public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00003c33;
		@StyleableRes public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00003c34;
		@StyleableRes public static final int CoordinatorLayout_Layout_layout_keyline = 0x00003c35;
		/**
		 * This is 0x3c2d, one past ConstraintSet_layout_goneMarginTop (0x3c2c), which keeps the
		 * run without gaps even though it is declared later.
		 */
		@StyleableRes public static final int CoordinatorLayout_keylines = 0x00003c2d;
		@StyleableRes public static final int CoordinatorLayout_statusBarBackground = 0x00003c2e;
		/**
		 * CropImageView starts at 0x3c36, directly after CoordinatorLayout_Layout_layout_keyline
		 * (0x3c35), so the run resumes after the out-of-order block above.
		 */
		@StyleableRes public static final int CropImageView_cropAspectRatioX = 0x00003c36;
		@StyleableRes public static final int CropImageView_cropAspectRatioY = 0x00003c37;
		@StyleableRes public static final int CropImageView_cropAutoZoomEnabled = 0x00003c38;
		@StyleableRes public static final int CropImageView_cropBackgroundColor = 0x00003c39;
		@StyleableRes public static final int CropImageView_cropBorderCornerColor = 0x00003c3a;
		@StyleableRes public static final int CropImageView_cropBorderCornerLength = 0x00003c3b;
		@StyleableRes public static final int CropImageView_cropBorderCornerOffset = 0x00003c3c;
	}
}
