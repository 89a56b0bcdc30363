package app.bridge;

public interface RequestFilter {
   boolean matches(FieldAccess access);
}
