// Stand-in for galleryfinal's ThemeConfig (cn.finalteam:galleryfinal), not served: the picker is
// the system one, so these colours are accepted and not used.
package cn.finalteam.galleryfinal;

public class ThemeConfig {

    public static class Builder {

        public Builder setTitleBarBgColor(int color) {
            return this;
        }

        public Builder setFabNornalColor(int color) {
            return this;
        }

        public Builder setFabPressedColor(int color) {
            return this;
        }

        public Builder setCheckSelectedColor(int color) {
            return this;
        }

        public Builder setCropControlColor(int color) {
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
