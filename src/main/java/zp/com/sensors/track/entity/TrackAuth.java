/*
 * Describes a company authentication result for tracking, where the two-argument constructor
 * records success (status 1) and the three-argument one records failure (status 0) with a reason.
 */
package zp.com.sensors.track.entity;

public class TrackAuth {

    //厂商
    public static final int AUTH_FACTORY = 1;
    //经销商
    public static final int AUTH_DISTRIBUTOR = 2;
    public static final int AUTH_DISTRIBUTOR_SELLER = 3;
    public static final int AUTH_MANUFACTURE = 4;


    public String companyName;
    public String storeName;

    public int authType;
    public int status;
    public String failReason;

    public TrackAuth(int authType, String name) {
        this.authType = authType;
        // Only AUTH_DISTRIBUTOR_SELLER (3) stores the name as storeName. Any other type, such as 1
        // or 4, stores it as companyName and leaves storeName null.
        if (authType == AUTH_DISTRIBUTOR_SELLER)
           this.storeName = name;
        else
            this.companyName = name;
        this.status = 1;
    }

    public TrackAuth(int authType, String name, String failReason) {
        this.authType = authType;
        if (authType == AUTH_DISTRIBUTOR_SELLER)
            this.storeName = name;
        else
            this.companyName = name;
        this.status = 0;
        this.failReason = failReason;
    }
}
