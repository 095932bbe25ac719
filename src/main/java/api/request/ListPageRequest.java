/*
 * Holds a mutable page number and a fixed pageSize of 20.
 */
package api.request;

public final class ListPageRequest extends BaseRequest {

    public final int pageSize = 20;
    public int page;

    public ListPageRequest(int page) {
        super();
        this.page = page;
    }

}
