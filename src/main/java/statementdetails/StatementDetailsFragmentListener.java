/*
 * One no-argument call; the fragment instance is not passed in.
 */
package statementdetails;

/**
 * Implemented by the fragment component; Hilt_StatementDetailsFragment calls it once on attach.
 */
public interface StatementDetailsFragmentListener {
    void bindStatementDetails();
}
