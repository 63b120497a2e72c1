package com.rd.pageindicatorview;

public final class R {

    private R() {
    }

    public static final class styleable {
        public static final int[] PageIndicatorView = {
            R.attr.piv_animationDuration, R.attr.piv_animationType, R.attr.piv_autoVisibility,
            R.attr.piv_count, R.attr.piv_dynamicCount, R.attr.piv_interactiveAnimation,
            R.attr.piv_orientation, R.attr.piv_padding, R.attr.piv_radius,
            R.attr.piv_rtl_mode, R.attr.piv_scaleFactor, R.attr.piv_select,
            R.attr.piv_selectedColor, R.attr.piv_strokeWidth, R.attr.piv_unselectedColor,
            R.attr.piv_viewPager
        };
        public static final int PageIndicatorView_piv_animationDuration = 0;
        public static final int PageIndicatorView_piv_animationType = 1;
        public static final int PageIndicatorView_piv_autoVisibility = 2;
        public static final int PageIndicatorView_piv_count = 3;
        public static final int PageIndicatorView_piv_dynamicCount = 4;
        public static final int PageIndicatorView_piv_interactiveAnimation = 5;
        public static final int PageIndicatorView_piv_orientation = 6;
        public static final int PageIndicatorView_piv_padding = 7;
        public static final int PageIndicatorView_piv_radius = 8;
        public static final int PageIndicatorView_piv_rtl_mode = 9;
        public static final int PageIndicatorView_piv_scaleFactor = 10;
        public static final int PageIndicatorView_piv_select = 11;
        public static final int PageIndicatorView_piv_selectedColor = 12;
        public static final int PageIndicatorView_piv_strokeWidth = 13;
        public static final int PageIndicatorView_piv_unselectedColor = 14;
        public static final int PageIndicatorView_piv_viewPager = 15;

        private styleable() {
        }
    }

    public static final class id {
        public static final int auto = 2131296364;
        public static final int color = 2131296565;
        public static final int drop = 2131296637;
        public static final int fill = 2131296686;
        public static final int horizontal = 2131296886;
        public static final int none = 2131297301;
        public static final int off = 2131297320;
        public static final int on = 2131297321;
        public static final int scale = 2131297540;
        public static final int slide = 2131297606;
        public static final int swap = 2131297663;
        public static final int thinWorm = 2131297818;
        public static final int vertical = 2131298092;
        public static final int worm = 2131298110;

        private id() {
        }
    }

    public static final class attr {
        public static final int piv_animationDuration = 2130968994;
        public static final int piv_animationType = 2130968995;
        public static final int piv_autoVisibility = 2130968996;
        public static final int piv_count = 2130968997;
        public static final int piv_dynamicCount = 2130968998;
        public static final int piv_interactiveAnimation = 2130968999;
        public static final int piv_orientation = 2130969000;
        public static final int piv_padding = 2130969001;
        public static final int piv_radius = 2130969002;
        public static final int piv_rtl_mode = 2130969003;
        public static final int piv_scaleFactor = 2130969004;
        public static final int piv_select = 2130969005;
        public static final int piv_selectedColor = 2130969006;
        public static final int piv_strokeWidth = 2130969007;
        public static final int piv_unselectedColor = 2130969008;
        public static final int piv_viewPager = 2130969009;

        private attr() {
        }
    }
}
