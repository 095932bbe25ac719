package app.database;

/**
 * An interface to represent a compiled SQL statement.
 */
public interface SqliteStatement extends SqliteProgram {
    /**
     * Both run the statement with the values bound so far.
     */
    int executeUpdateDelete();

    long executeInsert();

}
