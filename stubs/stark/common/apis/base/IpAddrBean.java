package stark.common.apis.base;

/** Stand-in for the maker's SDK (not served): where an IP address is, as its server answers. */
public class IpAddrBean {

    public String Province;
    public String City;
    public String Isp;
}
