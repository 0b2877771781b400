// Stands in for skin-support's SkinCompatManager (not served): keeps the chosen skin name; the
// app's own night-mode code changes the colours.
package skin.support;

public class SkinCompatManager {
    /** a skin built into the app, found by name suffix */
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    private static final SkinCompatManager instance = new SkinCompatManager();
    private String skinName = "";

    public interface SkinLoaderListener {
        void onSuccess();
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        this.skinName = skinName;
        if (listener != null) listener.onSuccess();
    }

    public void restoreDefaultTheme() {
        skinName = "";
    }

    /** "" for the default theme */
    public String getCurSkinName() {
        return skinName;
    }
}
