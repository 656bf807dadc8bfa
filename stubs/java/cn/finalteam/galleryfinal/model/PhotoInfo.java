// Stand-in for galleryfinal's model.PhotoInfo (cn.finalteam:galleryfinal), not served: the picked
// image's file path.
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {

    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
