/*
 * Rows show each string as it is.
 */
package flc.ast.adapter;

public class DnsAdapter extends TextRowAdapter<String> {

    @Override
    protected String text(String item) {
        return item;
    }
}
