/*
 * Builds route path strings for screens: each constant joins a group prefix with a class name,
 * giving paths like "/app/MainActivity" or "/fragment/HomeFragment". The Main group holds activity
 * routes and the Fragment group holds fragment routes. Both are nested objects, so callers read
 * them as RouteUrl.Main.X or RouteUrl.Fragment.X. Every value is a const val built only from
 * literals, so it is fixed at compile time and can be used where a constant expression is
 * required, such as an annotation argument.
 */
package com.melririx.common.constant

object RouteUrl {
    /**
     * 跳转到APP的界面
     * 如果存在多模块的界面，不要放到APP里面
     */
    object Main {
        /**
         * Private, so only the constants below use this prefix; changing it moves every Main route
         * at once. It carries both slashes, so each join needs no separator.
         */
        private const val BASE_URL = "/app/"
        /**
         * The route is the prefix plus the name, e.g. "/app/SplashActivity"; two constants with
         * the same text would name the same route.
         */
        const val SplashActivity: String = BASE_URL + "SplashActivity"
        const val LoginActivity: String = BASE_URL + "LoginActivity"
        const val LoginEmailActivity: String = BASE_URL + "LoginEmailActivity"
        const val MainActivity: String = BASE_URL + "MainActivity"
        const val AboutUsActivity: String = BASE_URL + "AboutUsActivity"
        const val SettingActivity: String = BASE_URL + "SettingActivity"
        const val EmptyWebViewActivity: String = BASE_URL + "EmptyWebViewActivity"
        const val FeedBackActivity: String = BASE_URL + "FeedBackActivity"
        const val CancellationActivity: String = BASE_URL + "CancellationActivity"
        const val ImgCustomUserDetailActivity: String = BASE_URL + "ImgCustomUserDetailActivity"
        const val ScriptTalkActivity:String=BASE_URL+"ScriptTalkActivity"
        const val ImageDetailActivity:String=BASE_URL+"ImageDetailActivity"
        const val UserInfoSettingActivity:String=BASE_URL+"UserInfoSettingActivity"
        const val MsgListActivity:String=BASE_URL+"MsgListActivity"
        const val MsgDetailActivity:String=BASE_URL+"MsgDetailActivity"
        const val ScriptModelActivity:String=BASE_URL+"ScriptModelActivity"
        const val UserReportActivity:String=BASE_URL+"UserReportActivity"
        const val BindPhoneActivity:String=BASE_URL+"BindPhoneActivity"
        const val WebViewActivity:String=BASE_URL+"WebViewActivity"
        const val PayPopActivity:String=BASE_URL+"PayPopActivity"
        const val MemberCenterActivity:String=BASE_URL+"MemberCenterActivity"
        const val SavePicActivity:String=BASE_URL+"SavePicActivity"
        const val CropImageActivity:String=BASE_URL+"CropImageActivity"
        const val ImgCustomBannerShowActivity:String=BASE_URL+"ImgCustomBannerShowActivity"
        const val ScriptMoreFunctionActivity:String=BASE_URL+"ScriptMoreFunctionActivity"
        const val IdentitySettingActivity:String=BASE_URL+"IdentitySettingActivity"
        const val DiamondDetailActivity:String=BASE_URL+"DiamondDetailActivity"
        const val ScriptBgSettingActivity:String=BASE_URL+"ScriptBgSettingActivity"
        const val ScriptModelQuestionActivity:String=BASE_URL+"ScriptModelQuestionActivity"
        const val InviteFriendsActivity:String=BASE_URL+"InviteFriendsActivity"
        const val ScriptDetailActivity:String=BASE_URL+"ScriptDetailActivity"


    }

    object Fragment {
        /**
         * A separate prefix keeps fragment paths apart from activity paths even when the names
         * match.
         */
        private const val BASE_URL = "/fragment/"

        const val DiamondDetailFragment: String = BASE_URL + "DiamondDetailFragment"

        const val HomeFragment: String = BASE_URL + "HomeFragment"

        const val HomeImageFragment: String = BASE_URL + "HomeImageFragment"

        const val MineFragment: String = BASE_URL + "MineFragment"

        const val MsgFragment:String=BASE_URL + "MsgFragment"



    }
}
