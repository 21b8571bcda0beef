package it.caltador.app;

public final class Manifest {
    public static final class permission {
        /**
         * Starts with the same package name that CaltadorAppInfo.getId returns; change both
         * together.
         */
        public static final String MAPS_RECEIVE = "it.caltador.app.permission.MAPS_RECEIVE";
    }
}
