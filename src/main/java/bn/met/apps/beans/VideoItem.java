/*
 * Holds one video's five strings, set once in the constructor and only read back through getters.
 */
package bn.met.apps.beans;

/**
 * One video of the list: its duration, YouTube id, name, thumbnail URL and description.
 */
public class VideoItem {

    private String duration;
    private String videoId;
    private String vName;
    private String thumbUrl;
    private String desc;

    /**
     * All five parameters are Strings, so arguments in the wrong order still compile; the order is
     * duration, id, name, thumbnail URL, description.
     */
    public VideoItem(String duration, String videoId, String vName, String thumbUrl, String desc) {
        this.duration = duration;
        this.videoId = videoId;
        this.vName = vName;
        this.thumbUrl = thumbUrl;
        this.desc = desc;
    }

    public String getDuration() {
        return duration;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getvName() {
        return vName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }
}
