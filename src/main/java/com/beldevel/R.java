package com.beldevel;

public final class R {

    public static final class color {
        public static int colorPrimary = 2131099718;
        public static int iconBackground = 2131099822;
        public static int splashscreen_background = 2131100737;

        private color() {
        }
    }

    public static final class drawable {
        public static int __mobile_assets_images_landingbrandsgradient = 2131230760;
        public static int __node_modules_exporouter_assets_arrow_down = 2131230761;
        public static int __node_modules_exporouter_assets_error = 2131230762;
        public static int __node_modules_exporouter_assets_file = 2131230763;
        public static int __node_modules_exporouter_assets_forward = 2131230764;
        public static int __node_modules_exporouter_assets_pkg = 2131230765;
        public static int __node_modules_exporouter_assets_sitemap = 2131230766;
        public static int __node_modules_exporouter_assets_unmatched = 2131230767;
        public static int __node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131230768;
        public static int __node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131230769;
        public static int __node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131230770;
        public static int __node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131230771;
        public static int __node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131230772;
        public static int ic_launcher_background = 2131230914;
        public static int notification_icon = 2131231007;
        public static int rn_edit_text_material = 2131231018;
        public static int splashscreen_logo = 2131231025;

        private drawable() {
        }
    }

    public static final class integer {
        public static int react_native_dev_server_port = 2131361863;

        private integer() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int __mobile_assets_fonts_inter18ptbold = 2131820544;
        public static int __mobile_assets_fonts_inter18ptmedium = 2131820545;
        public static int __mobile_assets_fonts_inter18ptregular = 2131820546;
        public static int __mobile_assets_fonts_inter18ptsemibold = 2131820547;
        public static int __mobile_assets_fonts_unidayswebbook = 2131820548;
        public static int __mobile_assets_fonts_unidayswebdemi = 2131820549;
        public static int __mobile_assets_fonts_unidayswebheavy = 2131820550;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 2131820551;
        public static int __node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 2131820552;
        public static int __node_modules_expogooglefonts_materialsymbols_100thin_materialsymbols_100thin = 2131820553;
        public static int __node_modules_expogooglefonts_materialsymbols_200extralight_materialsymbols_200extralight = 2131820554;
        public static int __node_modules_expogooglefonts_materialsymbols_300light_materialsymbols_300light = 2131820555;
        public static int __node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular = 2131820556;
        public static int __node_modules_expogooglefonts_materialsymbols_500medium_materialsymbols_500medium = 2131820557;
        public static int __node_modules_expogooglefonts_materialsymbols_600semibold_materialsymbols_600semibold = 2131820558;
        public static int __node_modules_expogooglefonts_materialsymbols_700bold_materialsymbols_700bold = 2131820559;
        public static int keep = 2131820562;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131886113;
        public static int blob_provider_authority = 2131886116;
        public static int default_web_client_id = 2131886194;
        public static int expo_runtime_version = 2131886198;
        public static int expo_splash_screen_resize_mode = 2131886199;
        public static int expo_system_ui_user_interface_style = 2131886200;
        public static int firebase_database_url = 2131886223;
        public static int gcm_defaultSenderId = 2131886224;
        public static int google_api_key = 2131886228;
        public static int google_app_id = 2131886229;
        public static int google_crash_reporting_api_key = 2131886230;
        public static int google_storage_bucket = 2131886231;
        public static int project_id = 2131886367;
        public static int react_native_dev_server_ip = 2131886369;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951644;
        public static int Theme_App_SplashScreen = 2131952247;

        private style() {
        }
    }

    public static final class xml {
        public static int secure_store_backup_rules = 2132082704;
        public static int secure_store_data_extraction_rules = 2132082705;

        private xml() {
        }
    }

    private R() {
    }
}
