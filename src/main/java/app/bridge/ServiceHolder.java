package app.bridge;

public final class ServiceHolder {
   public final InitTask service;

   public ServiceHolder(InitTask service) {
      this.service = service;
   }
}
