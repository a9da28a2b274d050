package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

public final class R {
    private R() {
    }

    public static final class color {
        public static int ic_background_color = 2130903057;

        private color() {
        }
    }

    public static final class drawable {
        public static int adloader = 2131034112;
        public static int ic_launcher = 2131034137;
        public static int ic_launcher_foreground = 2131034138;
        public static int icon = 2131034139;

        private drawable() {
        }
    }

    public static final class id {
        public static int add = 2131099686;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131230720;

        private layout() {
        }
    }

    public static final class string {
        public static int app_banner_id = 2131296257;
        public static int app_id = 2131296258;
        public static int app_interstitial_id = 2131296259;
        public static int app_name = 2131296260;
        public static int app_reward_id = 2131296261;
        public static int app_test_device_id = 2131296262;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131361792;

        private style() {
        }
    }
}
