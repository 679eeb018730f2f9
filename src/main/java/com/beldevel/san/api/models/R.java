package com.beldevel.san.api.models;

public final class R {

    private R() {

    }

    public static final class string {

        public static final int app_name = 2131888606;

        private string() {

        }
    }
}
