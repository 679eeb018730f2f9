package expo.modules.exponeamodule;

public final class R {

    private R() {
    }
}
