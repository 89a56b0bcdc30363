package app.bridge;

public interface FieldAccess
{
}
