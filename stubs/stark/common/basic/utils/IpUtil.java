package stark.common.basic.utils;

/** Stand-in for the maker's SDK (not served): IPv4 address and mask arithmetic. */
public class IpUtil {

    public static class IpMaskInfo {
        public long usableIpCount;
        public String mask;
        public String startIp;
        public String broadcastIp;
    }

    public static IpMaskInfo ipMask(String ip, int maskCount) {
        long mask = maskOf(maskCount);
        long start = toLong(ip) & mask;
        IpMaskInfo info = new IpMaskInfo();
        info.usableIpCount = Math.max((1L << (32 - maskCount)) - 2, 0);
        info.mask = toIp(mask);
        info.startIp = toIp(start);
        info.broadcastIp = toIp(start | ~mask & 0xFFFFFFFFL);
        return info;
    }

    /** The first and last address of the network of ip and mask, or null when either is invalid. */
    public static String[] getIpRangeByMask(String ip, String mask) {
        int maskCount = getMaskCountByMask(mask);
        if (toLong(ip) < 0 || maskCount < 0) {
            return null;
        }
        IpMaskInfo info = ipMask(ip, maskCount);
        return new String[]{info.startIp, info.broadcastIp};
    }

    public static String getMaskByMaskCount(int maskCount) {
        return toIp(maskOf(maskCount));
    }

    /** -1 for an invalid mask. */
    public static int getMaskCountByMask(String mask) {
        long value = toLong(mask);
        int count = Long.bitCount(value);
        return value >= 0 && value == maskOf(count) ? count : -1;
    }

    private static long maskOf(int maskCount) {
        return 0xFFFFFFFFL << (32 - maskCount) & 0xFFFFFFFFL;
    }

    /** The address as an unsigned number, or -1 when it is no dotted IPv4 address. */
    private static long toLong(String ip) {
        String[] parts = ip.trim().split("\\.", -1);
        if (parts.length != 4) {
            return -1;
        }
        long value = 0;
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return -1;
            }
            value = value << 8 | Integer.parseInt(part);
        }
        return value;
    }

    private static String toIp(long value) {
        return (value >> 24 & 255) + "." + (value >> 16 & 255) + "." + (value >> 8 & 255) + "." + (value & 255);
    }
}
