package com.evmeria.virtualscapeviewer;

public final class R {
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010001;
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f040000;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int button=0x7f020001;
        public static final int buttonrightselected=0x7f020002;
        public static final int buttonrightunavailable=0x7f020003;
        public static final int buttonrightunselected=0x7f020004;
        public static final int buttonselected=0x7f020005;
        public static final int buttonunavailable=0x7f020006;
        public static final int buttonunselected=0x7f020007;
        public static final int hex=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int msg=0x7f02000a;
    }
    public static final class id {
        public static final int dummy_button=0x7f070002;
        public static final int fullscreen_content=0x7f070000;
        public static final int fullscreen_content_controls=0x7f070001;
    }
    public static final class layout {
        public static final int activity_fullscreen=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int dummy_button=0x7f050002;
        public static final int dummy_content=0x7f050001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int ButtonBar=0x7f060003;
        public static final int ButtonBarButton=0x7f060002;
        public static final int FullscreenActionBarStyle=0x7f060005;
        public static final int FullscreenTheme=0x7f060004;
    }
    public static final class styleable {
        public static final int[] ButtonBarContainerTheme = {
            0x7f010000, 0x7f010001
        };
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
    }
}
