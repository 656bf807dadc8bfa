// Stand-in for galleryfinal's CoreConfig (cn.finalteam:galleryfinal), not served: keeps the context
// the picker is started from; the image loader, theme and function config are accepted and not used.
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {

    final Context context;

    private CoreConfig(Context context) {
        this.context = context;
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(context);
        }
    }
}
