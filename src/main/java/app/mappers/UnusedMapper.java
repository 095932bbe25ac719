package app.mappers;

/**
 * Declares no members; the use cases take it for mapper parameters they do not use.
 */
public final class UnusedMapper {
}
