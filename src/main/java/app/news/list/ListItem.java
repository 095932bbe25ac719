/*
 * Wraps a News as either the list's header row or a regular row. Each wrapper is a value type:
 * equality and hash code come from the wrapped news. A Header never equals an Item holding the
 * same news, because equals checks the exact subclass.
 */
package app.news.list;

import java.util.Objects;

import ps.alqassam.alqassamnews.domain.models.News;

public abstract class ListItem {

    public static final class Header extends ListItem {

        public final News news;

        public Header(News news) {
            this.news = news;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Header)) return false;
            Header header = (Header) other;
            return Objects.equals(news, header.news);
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when news is null, although equals accepts a null news.
            return news.hashCode();
        }

        @Override
        public final String toString() {
            return "Header(news=" + news + ')';
        }
    }

    public static final class Item extends ListItem {

        public final News news;

        public Item(News news) {
            this.news = news;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Item)) return false;
            Item item = (Item) other;
            return Objects.equals(news, item.news);
        }

        @Override
        public final int hashCode() {
            return news.hashCode();
        }

        @Override
        public final String toString() {
            return "Item(news=" + news + ')';
        }
    }
}
