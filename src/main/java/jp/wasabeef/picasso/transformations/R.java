package jp.wasabeef.picasso.transformations;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int texture_view = 2131297215;
        public static final int surface_view = 2131297164;

        private id() {
        }
    }
    public static final class attr {
        public static final int gpuimage_show_loading = 2130969033;
        public static final int gpuimage_surface_type = 2130969034;

        private attr() {
        }
    }
    public static final class styleable {
        public static final int GPUImageView_gpuimage_show_loading = 0;
        public static final int GPUImageView_gpuimage_surface_type = 1;
        public static final int[] GPUImageView = {
                2130969033, 2130969034
        };

        private styleable() {
        }
    }
}
