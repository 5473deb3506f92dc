package stark.common.basic.inf;

/** Stand-in for the maker's SDK (not served): a callback that hands back one result. */
public interface IRetCallback<T> {

    void onResult(T t);
}
