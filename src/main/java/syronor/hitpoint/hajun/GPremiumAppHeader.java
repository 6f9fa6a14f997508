/*
 * Holds fixed settings for the premium build: an app id, a store review link, market and premium
 * flags, an ad item number and product ids.
 */
package syronor.hitpoint.hajun;

interface GPremiumAppHeader {
    String APP_ID = "AD01100010";
    
    //レビューページ
    String REVIEW_URL = "market://details?id=syronor.hitpoint.hajunpremium";
    
    //マーケット
    boolean isTeikoku = false;
    boolean isPremiumFlag = true;
    
    //広告フラグ
    int koukoku_ItemNo = -1;
    
    /**
     * Five product id strings, shared as an implicitly static interface constant.
     */
    String base_ItemProduct[] = {
            "kemcoit01100001p",
            "kemcoit01100002p",
            "kemcoit01100003p",
            "kemcoit01100004p",
            "kemcoit01100005p",
    };
}
