/*
 * Models a paged search reply as Gson fills it from JSON. SearchResponse holds paging numbers, a
 * status flag, an app value and one SearchResults object, which splits into a list of facets and a
 * list of search hits. Each facet and each hit nests a rel holding a self link made of a title and
 * a url. Every class compares all of its fields in equals and combines the same fields with
 * multiplier 31 in hashCode, so two replies are equal only when every nested level matches. Values
 * are read through getters only; nothing here sets them.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * Overrides ApiResponse's getApp like the other response types, so callers of the base type reach
 * the app value without knowing the concrete reply.
 */
public final class SearchResponse extends ApiResponse {
    @SerializedName("count")
    private int count;
    @SerializedName("page")
    private int page;
    /**
     * Here the result key maps to a single object rather than a list; the two lists sit one level
     * down, inside SearchResults.
     */
    @SerializedName("result")
    private SearchResults result;
    @SerializedName("status")
    private boolean status;
    @SerializedName("total_count")
    private int totalCount;
    @SerializedName("app")
    private AppStatusPojo app;

    @Override
    public boolean equals(Object o) {
        // The final class makes the instanceof test equivalent to an exact-type check; primitives
        // compare with != and the nested result and app compare with Objects.equals, so null
        // equals null.
        if (this == o) return true;
        if (!(o instanceof SearchResponse)) return false;
        final SearchResponse other = (SearchResponse)o;
        if (this.count != other.count) return false;
        if (this.page != other.page) return false;
        if (!Objects.equals(this.result, other.result)) return false;
        if (this.status != other.status) return false;
        if (this.totalCount != other.totalCount) return false;
        if (!Objects.equals(this.app, other.app)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with count and folds each field as 31 * result + h; for example count=0 and page=3
        // give 0, then 31*0+3=3. result is dereferenced directly, so a reply without a result
        // object throws NullPointerException, while a null app adds 0.
        int result = this.count;
        result = 31 * result + this.page;
        result = 31 * result + this.result.hashCode();
        result = 31 * result + (this.status ? 1 : 0);
        result = 31 * result + this.totalCount;
        result = 31 * result + (this.app == null ? 0 : this.app.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the nested object through its own toString, so the facet and hit lists appear
        // inline in the output.
        return "SearchResponse(count=" + count + ", page=" + page + ", result=" + result +
                ", status=" + status + ", totalCount=" + totalCount + ", app=" + app + ')';
    }

    @Override
    public AppStatusPojo getApp() {
        return app;
    }

    /**
     * Returns the held SearchResults object itself, not a copy, so caller changes are visible
     * through this response.
     */
    public SearchResults getResult() {
        return result;
    }

    /**
     * Holds two independent lists; equals requires both to match element by element in order, so
     * the same hits in a different order make two objects unequal.
     */
    public static final class SearchResults {
        @SerializedName("facets")
        private List<SearchFacet> facets;
        @SerializedName("search_results")
        private List<SearchResult> searchResults;

        @Override
        public String toString() {
            return "Result(facets=" + facets + ", searchResults=" + searchResults + ')';
        }

        public List<SearchFacet> getFacets() {
            return facets;
        }

        public List<SearchResult> getSearchResults() {
            return searchResults;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SearchResults)) return false;
            final SearchResults other = (SearchResults)o;
            if (!Objects.equals(this.facets, other.facets)) return false;
            if (!Objects.equals(this.searchResults, other.searchResults)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Both lists are dereferenced, so neither may be null. An empty list hashes to 1 by
            // the List contract, so two empty lists give 1, then 31*1+1=32.
            int result = this.facets.hashCode();
            result = 31 * result + this.searchResults.hashCode();
            return result;
        }

        /**
         * One facet entry; its equality covers category, count and rel together, so facets with
         * the same category but different counts differ.
         */
        public static final class SearchFacet {
            @SerializedName("category")
            private String category;
            /**
             * Declared as Object, so Gson picks the runtime type from the JSON token: by default a
             * number becomes a Double and a string stays a String. Equality then depends on that
             * type; a Double 5.0 never equals the String "5".
             */
            @SerializedName("count")
            private Object count;
            @SerializedName("rel")
            private FacetRel rel;

            @Override
            public String toString() {
                return "Facet(category=" + category + ", count=" + count + ", rel=" + rel + ')';
            }

            public String getCategory() {
                return category;
            }

            public Object getCount() {
                return count;
            }

            public FacetRel getRel() {
                return rel;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof SearchFacet)) return false;
                final SearchFacet other = (SearchFacet)o;
                if (!Objects.equals(this.category, other.category)) return false;
                if (!Objects.equals(this.count, other.count)) return false;
                if (!Objects.equals(this.rel, other.rel)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // All three fields are dereferenced, so each must be non-null. count hashes by its
                // runtime type, which agrees with equals because both delegate to that same
                // object.
                int result = this.category.hashCode();
                result = 31 * result + this.count.hashCode();
                result = 31 * result + this.rel.hashCode();
                return result;
            }

            /**
             * Wraps only the self link; equality and hash pass straight through to FacetSelf.
             */
            public static final class FacetRel {
                @SerializedName("self")
                private FacetSelf self;

                @Override
                public String toString() {
                    return "Rel(self=" + self + ')';
                }

                public FacetSelf getSelf() {
                    return self;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof FacetRel)) return false;
                    final FacetRel other = (FacetRel)o;
                    if (!Objects.equals(this.self, other.self)) return false;
                    return true;
                }

                @Override
                public int hashCode() {
                    return this.self.hashCode();
                }

                /**
                 * title has no getter here, yet it takes part in equals, hashCode and toString, so
                 * two facets linking the same url under different titles are unequal. Both fields
                 * must be non-null for hashCode.
                 */
                public static final class FacetSelf {
                    @SerializedName("title")
                    private String title;
                    @SerializedName("url")
                    private String url;

                    @Override
                    public String toString() {
                        return "Self(title=" + title + ", url=" + url + ')';
                    }

                    public String getUrl() {
                        return url;
                    }

                    @Override
                    public boolean equals(Object o) {
                        if (this == o) return true;
                        if (!(o instanceof FacetSelf)) return false;
                        final FacetSelf other = (FacetSelf)o;
                        if (!Objects.equals(this.title, other.title)) return false;
                        if (!Objects.equals(this.url, other.url)) return false;
                        return true;
                    }

                    @Override
                    public int hashCode() {
                        int result = this.title.hashCode();
                        result = 31 * result + this.url.hashCode();
                        return result;
                    }
                }
            }
        }

        /**
         * One search hit. hashCode dereferences rel, title and type, so every hit must carry all
         * three before it or the enclosing lists are hashed.
         */
        public static final class SearchResult {
            @SerializedName("rel")
            private SearchResultRel rel;
            @SerializedName("title")
            private String title;
            @SerializedName("type")
            private String type;

            @Override
            public int hashCode() {
                // Same 31-based fold as the other classes; for example if rel, title and type each
                // hash to 1, the steps give 1, then 32, then 31*32+1=993.
                int result = this.rel.hashCode();
                result = 31 * result + this.title.hashCode();
                result = 31 * result + this.type.hashCode();
                return result;
            }

            @Override
            public String toString() {
                return "SearchResult(rel=" + rel + ", title=" + title + ", type=" + type + ')';
            }

            public SearchResultRel getRel() {
                return rel;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            @Override
            public boolean equals(Object o) {
                // A final class plus instanceof restricts matches to SearchResult, and
                // Objects.equals lets null fields match each other.
                if (this == o) return true;
                if (!(o instanceof SearchResult)) return false;
                final SearchResult other = (SearchResult)o;
                if (!Objects.equals(this.rel, other.rel)) return false;
                if (!Objects.equals(this.title, other.title)) return false;
                if (!Objects.equals(this.type, other.type)) return false;
                return true;
            }

            /**
             * Same shape as FacetRel but a separate class, so a facet's rel never equals a hit's
             * rel even with identical links.
             */
            public static final class SearchResultRel {
                @SerializedName("self")
                private SearchResultSelf self;

                @Override
                public String toString() {
                    return "Rel(self=" + self + ')';
                }

                public SearchResultSelf getSelf() {
                    return self;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof SearchResultRel)) return false;
                    final SearchResultRel other = (SearchResultRel)o;
                    if (!Objects.equals(this.self, other.self)) return false;
                    return true;
                }

                @Override
                public int hashCode() {
                    return this.self.hashCode();
                }

                /**
                 * As in FacetSelf, only url has a getter while title still decides equality and
                 * hash; both must be non-null for hashCode.
                 */
                public static final class SearchResultSelf {
                    @SerializedName("title")
                    private String title;
                    @SerializedName("url")
                    private String url;

                    @Override
                    public String toString() {
                        return "Self(title=" + title + ", url=" + url + ')';
                    }

                    public String getUrl() {
                        return url;
                    }

                    @Override
                    public boolean equals(Object o) {
                        if (this == o) return true;
                        if (!(o instanceof SearchResultSelf)) return false;
                        final SearchResultSelf other = (SearchResultSelf)o;
                        if (!Objects.equals(this.title, other.title)) return false;
                        if (!Objects.equals(this.url, other.url)) return false;
                        return true;
                    }

                    @Override
                    public int hashCode() {
                        int result = this.title.hashCode();
                        result = 31 * result + this.url.hashCode();
                        return result;
                    }
                }
            }
        }
    }
}
