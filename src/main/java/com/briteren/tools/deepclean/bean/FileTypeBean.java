package com.briteren.tools.deepclean.bean;

/**
 * A file the deep clean found: path, name, size in bytes, its kind (TYPE_*, 0 for any other file)
 * and whether it is checked for deletion. The deep-clean categories use the same numbers, with
 * TYPE_LARGE for large files of any kind.
 */
public class FileTypeBean {

    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_APK = 3;
    public static final int TYPE_LARGE = 4;
    public static final int TYPE_MUSIC = 5;

    public String filePath;
    public String fileName;
    public long fileSize;
    public int fileType;
    public boolean check;

    public FileTypeBean(String filePath, String fileName, long fileSize, int fileType) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getFileType() {
        return fileType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
