/*
 * LoadingDialog implements it: getToken returns owner, and bindArguments binds sql's array.
 */
package app.database;

/**
 * A query with its SQL text and the arguments it binds to a program.
 */
public interface SqliteQuery {
    String getToken();

    void bindArguments(SqliteProgram statement);
}
