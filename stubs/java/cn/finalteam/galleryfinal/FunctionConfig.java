// Stand-in for galleryfinal's FunctionConfig (cn.finalteam:galleryfinal), not served: the picker
// is the system one (no camera, edit, crop or preview of its own), so these switches are accepted
// and not used.
package cn.finalteam.galleryfinal;

public class FunctionConfig {

    public static class Builder {

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setCropSquare(boolean enable) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public Builder setForceCrop(boolean enable) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
