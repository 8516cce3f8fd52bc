package routing;

import ft.SealedHomeBase;

/**
 * No deep link to act on: the route state before a link arrives and after one is handled.
 */
public final class RouteIdle extends SealedHomeBase {
   public static final RouteIdle INSTANCE = new RouteIdle();

   private RouteIdle() {
      super(null);
   }

   @Override
   public String toString() {
      return "RouteIdle";
   }
}
