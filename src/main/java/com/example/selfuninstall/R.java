package com.example.selfuninstall;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}
        public static int activity_main = 0x7f0b001c;
    }

    public static final class id {
        private id() {}
        public static int brandText = 0x7f080066;
        public static int headlineText = 0x7f0800d7;
        public static int bodyText = 0x7f080060;
        public static int footnoteText = 0x7f0800c9;
        public static int uninstallButton = 0x7f0801e7;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f0f001c;
        public static int brand = 0x7f0f0025;
        public static int headline = 0x7f0f003a;
        public static int body = 0x7f0f001e;
        public static int footnote = 0x7f0f0039;
        public static int uninstall_button = 0x7f0f00b0;
        public static int keep_app = 0x7f0f003e;
        public static int confirm_title = 0x7f0f0032;
        public static int confirm_message = 0x7f0f0031;
        public static int confirm_uninstall = 0x7f0f0033;
        public static int uninstall_failed = 0x7f0f00b1;
        public static int open_settings_hint = 0x7f0f00a3;
    }

    public static final class color {
        private color() {}
        public static int background = 0x7f05001e;
        public static int on_background = 0x7f0502f2;
        public static int on_background_muted = 0x7f0502f3;
        public static int accent = 0x7f050019;
        public static int ic_launcher_background = 0x7f050061;
    }

    public static final class style {
        private style() {}
        public static int Theme_SelfUninstall = 0x7f100274;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_launcher_foreground = 0x7f070090;
        public static int ic_launcher_legacy = 0x7f070091;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;
    }
}
