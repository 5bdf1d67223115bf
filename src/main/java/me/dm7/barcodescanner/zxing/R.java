package me.dm7.barcodescanner.zxing;

public final class R {

    private R() { }

    public static final class attr {
            private attr() { }

            @SuppressWarnings("hiding") public static final int borderAlpha =
                2130903103;
            @SuppressWarnings("hiding") public static final int borderColor =
                2130903104;
            @SuppressWarnings("hiding") public static final int borderLength =
                2130903105;
            @SuppressWarnings("hiding") public static final int borderWidth =
                2130903106;
            @SuppressWarnings("hiding") public static final int cornerRadius =
                2130903208;
            @SuppressWarnings("hiding") public static final int finderOffset =
                2130903256;
            @SuppressWarnings("hiding") public static final int laserColor =
                2130903315;
            @SuppressWarnings("hiding") public static final int laserEnabled =
                2130903316;
            @SuppressWarnings("hiding") public static final int maskColor =
                2130903396;
            @SuppressWarnings("hiding") public static final int roundedCorner =
                2130903438;
            @SuppressWarnings("hiding") public static final int shouldScaleToFill =
                2130903448;
            @SuppressWarnings("hiding") public static final int squaredFinder =
                2130903464;
    }

    public static final class color {
        private color() { }

        @SuppressWarnings("hiding") public static final int viewfinder_laser =
            2131034250;
        @SuppressWarnings("hiding") public static final int viewfinder_border =
            2131034249;
        @SuppressWarnings("hiding") public static final int viewfinder_mask =
            2131034251;
    }

    public static final class integer {
        private integer() { }

        @SuppressWarnings("hiding") public static final int viewfinder_border_length =
            2131296271;
        @SuppressWarnings("hiding") public static final int viewfinder_border_width =
            2131296272;
    }

    public static final class styleable {
        private styleable() { }

        public static final int[] BarcodeScannerView =
            new int[] { 2130903103, 2130903104, 2130903105, 2130903106, 2130903208, 2130903256, 2130903315, 2130903316, 2130903396, 2130903438, 2130903448, 2130903464 };

        // Indices into BarcodeScannerView
        public static final int BarcodeScannerView_borderAlpha = 0;
        public static final int BarcodeScannerView_borderColor = 1;
        public static final int BarcodeScannerView_borderLength = 2;
        public static final int BarcodeScannerView_borderWidth = 3;
        public static final int BarcodeScannerView_cornerRadius = 4;
        public static final int BarcodeScannerView_finderOffset = 5;
        public static final int BarcodeScannerView_laserColor = 6;
        public static final int BarcodeScannerView_laserEnabled = 7;
        public static final int BarcodeScannerView_maskColor = 8;
        public static final int BarcodeScannerView_roundedCorner = 9;
        public static final int BarcodeScannerView_shouldScaleToFill = 10;
        public static final int BarcodeScannerView_squaredFinder = 11;
    }
}
