/*
 * Wraps a Statement as either a header row or a plain list row. Each gets value equality based
 * only on the statement, so rows holding equal statements compare equal.
 */
package ui.statement;

import ps.alqassam.alqassamnews.domain.models.Statement;

import java.util.Objects;

public abstract class StatementRow {

    public static final class Header extends StatementRow {

        public final Statement statement;

        public Header(Statement statement) {
            super();
            this.statement = statement;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // A Header never equals an Item, even around the same statement, because the type
            // check comes first.
            if (!(o instanceof Header)) {
                return false;
            }

            Header other = (Header) o;
            // Objects.equals lets two rows with null statements compare equal.
            if (!Objects.equals(statement, other.statement)) {
                return false;
            }
            return true;

        }

        @Override
        public final int hashCode() {
            // Unlike equals, this throws NullPointerException when statement is null, so hashing
            // needs a non-null statement.
            return statement.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Header(statement=")
                    .append(statement)
                    .append(')').toString();
        }

    }

    /**
     * Same shape as Header; the adapter uses it for every position after the first.
     */
    public static final class Item extends StatementRow {

        public final Statement statement;

        public Item(Statement statement) {
            super();
            this.statement = statement;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Item)) {
                return false;
            }

            Item other = (Item) o;
            if (!Objects.equals(statement, other.statement)) {
                return false;
            }
            return true;

        }

        @Override
        public final int hashCode() {
            // Equal items share the statement's hash, keeping hashCode consistent with equals.
            return statement.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Item(statement=")
                    .append(statement)
                    .append(')').toString();
        }

    }

}
