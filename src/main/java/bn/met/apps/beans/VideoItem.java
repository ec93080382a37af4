package bn.met.apps.beans;

/**
 * One video of the list: its duration (title), YouTube id, name, thumbnail URL and description.
 */
public class VideoItem {

    private String title;
    private String videoId;
    private String vName;
    private String thumbUrl;
    private String desc;

    public VideoItem(String title, String videoId, String vName, String thumbUrl, String desc) {
        this.title = title;
        this.videoId = videoId;
        this.vName = vName;
        this.thumbUrl = thumbUrl;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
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
