package eldevik.discreteslider;

public final class R {
  private R() {}

  public static final class attr {
    public static final int ds_count = 0x7f0401ce;

    public static final int ds_inactiveTrackColor = 0x7f0401cf;

    public static final int ds_maxProgress = 0x7f0401d0;

    public static final int ds_minProgress = 0x7f0401d1;

    public static final int ds_mode = 0x7f0401d2;

    public static final int ds_orientation = 0x7f0401d3;

    public static final int ds_progress = 0x7f0401d4;

    public static final int ds_progressOffset = 0x7f0401d5;

    public static final int ds_thumbColor = 0x7f0401d6;

    public static final int ds_thumbPressedColor = 0x7f0401d7;

    public static final int ds_thumbRadius = 0x7f0401d8;

    public static final int ds_tickMarkColor = 0x7f0401d9;

    public static final int ds_tickMarkDashLength = 0x7f0401da;

    public static final int ds_tickMarkInactiveColor = 0x7f0401db;

    public static final int ds_tickMarkPatterns = 0x7f0401dc;

    public static final int ds_tickMarkStep = 0x7f0401dd;

    public static final int ds_trackColor = 0x7f0401de;

    public static final int ds_trackWidth = 0x7f0401df;

    public static final int ds_valueLabelDuration = 0x7f0401e0;

    public static final int ds_valueLabelGravity = 0x7f0401e1;

    public static final int ds_valueLabelMode = 0x7f0401e2;

    public static final int ds_valueLabelTextColor = 0x7f0401e3;

    public static final int ds_valueLabelTextSize = 0x7f0401e4;

    private attr() {}
  }

  public static final class id {
    public static final int bottom = 0x7f0a00b5;

    public static final int horizontal = 0x7f0a0459;

    public static final int left = 0x7f0a063b;

    public static final int normal = 0x7f0a0709;

    public static final int range = 0x7f0a0789;

    public static final int right = 0x7f0a07a9;

    public static final int top = 0x7f0a099f;

    public static final int vertical = 0x7f0a1299;

    private id() {}
  }

  public static final class string {
    public static final int app_name = 0x7f131860;

    private string() {}
  }

  public static final class styleable {
    public static final int DiscreteSlider_ds_count = 0x00000000;

    public static final int DiscreteSlider_ds_inactiveTrackColor = 0x00000001;

    public static final int DiscreteSlider_ds_maxProgress = 0x00000002;

    public static final int DiscreteSlider_ds_minProgress = 0x00000003;

    public static final int DiscreteSlider_ds_mode = 0x00000004;

    public static final int DiscreteSlider_ds_orientation = 0x00000005;

    public static final int DiscreteSlider_ds_progress = 0x00000006;

    public static final int DiscreteSlider_ds_progressOffset = 0x00000007;

    public static final int DiscreteSlider_ds_thumbColor = 0x00000008;

    public static final int DiscreteSlider_ds_thumbPressedColor = 0x00000009;

    public static final int DiscreteSlider_ds_thumbRadius = 0x0000000a;

    public static final int DiscreteSlider_ds_tickMarkColor = 0x0000000b;

    public static final int DiscreteSlider_ds_tickMarkDashLength = 0x0000000c;

    public static final int DiscreteSlider_ds_tickMarkInactiveColor = 0x0000000d;

    public static final int DiscreteSlider_ds_tickMarkPatterns = 0x0000000e;

    public static final int DiscreteSlider_ds_tickMarkStep = 0x0000000f;

    public static final int DiscreteSlider_ds_trackColor = 0x00000010;

    public static final int DiscreteSlider_ds_trackWidth = 0x00000011;

    public static final int DiscreteSlider_ds_valueLabelDuration = 0x00000012;

    public static final int DiscreteSlider_ds_valueLabelGravity = 0x00000013;

    public static final int DiscreteSlider_ds_valueLabelMode = 0x00000014;

    public static final int DiscreteSlider_ds_valueLabelTextColor = 0x00000015;

    public static final int DiscreteSlider_ds_valueLabelTextSize = 0x00000016;

    public static final int[] DiscreteSlider = new int[] {
      R.attr.ds_count,
      R.attr.ds_inactiveTrackColor,
      R.attr.ds_maxProgress,
      R.attr.ds_minProgress,
      R.attr.ds_mode,
      R.attr.ds_orientation,
      R.attr.ds_progress,
      R.attr.ds_progressOffset,
      R.attr.ds_thumbColor,
      R.attr.ds_thumbPressedColor,
      R.attr.ds_thumbRadius,
      R.attr.ds_tickMarkColor,
      R.attr.ds_tickMarkDashLength,
      R.attr.ds_tickMarkInactiveColor,
      R.attr.ds_tickMarkPatterns,
      R.attr.ds_tickMarkStep,
      R.attr.ds_trackColor,
      R.attr.ds_trackWidth,
      R.attr.ds_valueLabelDuration,
      R.attr.ds_valueLabelGravity,
      R.attr.ds_valueLabelMode,
      R.attr.ds_valueLabelTextColor,
      R.attr.ds_valueLabelTextSize
    };

    private styleable() {}
  }
}
