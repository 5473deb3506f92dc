package flc.ast.adapter;

/** Rows of text, such as the addresses of a host. */
public class DnsAdapter extends TextRowAdapter<String> {

    @Override
    protected String text(String item) {
        return item;
    }
}
