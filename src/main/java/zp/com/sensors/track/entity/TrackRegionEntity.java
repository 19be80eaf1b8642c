/*
 * Holds region-selection event properties. The four constructors differ in whether type defaults
 * to 2 and whether title and fromFragment are supplied.
 */
package zp.com.sensors.track.entity;

/**
 * 地区事件属性
 * region	地区	Number(事件的发生地的region id)
 * name	地区名	String(事件当前region的名字)
 * fromFragment 是否从Fragment 进入地区选择
 * type: 默认为 2
 */
public class TrackRegionEntity {


    public int region;

    public String name;

    public int type;

    /**
     * Constructors without these parameters leave fromFragment false and title as an empty string
     * rather than null.
     */
    public Boolean fromFragment = false;

    public String title = "";

    public TrackRegionEntity(int region, String name) {
        this.region = region;
        this.name = name;
        this.type = 2;
    }

    public TrackRegionEntity(int region, String name, int type) {
        this.region = region;
        this.name = name;
        this.type = type;
    }

    public TrackRegionEntity(int region, String name, int type,String title,Boolean fromFragment) {
        // The parameter assigned at the end is the value that remains, so passing a null Boolean
        // leaves fromFragment null.
        this.fromFragment = false;
        this.region = region;
        this.name = name;
        this.type = type;
        this.title = title;
        this.fromFragment = fromFragment;
    }

    /**
     * Same as the five-argument form, but type is fixed at 2.
     */
    public TrackRegionEntity(int region, String name, String title,Boolean fromFragment) {
        this.fromFragment = false;
        this.region = region;
        this.name = name;
        this.type = 2;
        this.title = title;
        this.fromFragment = fromFragment;
    }
}
