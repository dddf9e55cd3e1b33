/*
 * A view model that fetches message lists, a message detail and script details through Api calls
 * inside launch blocks, unwrapping each response with checkData. Results are published with
 * postValue, so observers receive them on the main thread even though the calls run elsewhere.
 * getMainMsgList and getDetailMsgList both report their outcome through msgListSuccess, so an
 * observer cannot tell which request finished. getDetailMsgList stores its result in a plain field
 * rather than LiveData, so callers read msgDetailList after msgListSuccess turns true.
 */
package com.melririx.honey.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melririx.common.net.data.checkData
import com.melririx.honey.model.MsgDetailBean
import com.melririx.honey.model.MsgItemBean
import com.melririx.honey.model.ScriptBean
import com.melririx.honey.net.Api
import com.melririx.base.utils.AccountUtils

class MsgViewModel : BaseFileViewModel() {
    var orderMsgList = MutableLiveData<MutableList<MsgItemBean>>()
    var msgListSuccess = MutableLiveData<Boolean>()
    /**
     * Plain list with no change notification; getDetailMsgList replaces it with a new reference,
     * so lists obtained earlier keep their old contents.
     */
    var msgDetailList = mutableListOf<MsgDetailBean>()
    var msgDetailBean = MutableLiveData<MsgDetailBean>()
    val sampleHtml =
        "<p>这跟男性的思维是差别很大的。曾经有一幅很经典的漫画:长相普通、身材大众的一男一女,站在镜子面前,怀着截然相反的心情。女士看到的是,腰上的肉太多了,大腿太粗了,胳膊上的赘肉太松弛,脸上有太多的雀斑。而男士看到的是,结实的肌肉、宽阔的身板,还有一张可以随时去拍电影的脸。</p><p>很多人都这样,总希望对方对你非常非常满意,变着花样去做一些你内心里觉得很累的事。这就是讨好型人格。</p><p>其实,真的没必要这样。我这里有一个案例,就是一个拼命讨好别人,甚至都让人有点心疼的姑娘。</p><p>这个姑娘的讨好型人格,跟她的家庭情况离不开。她在家里是姐姐,还有一个可爱的妹妹。在妹妹出生以后,父母把关注过多地放在了妹妹的身上,就对她有所忽视。毕竟,一碗水是很难端平的,虽然父母有心想要掩饰这种偏爱,但是对于一个心思敏感的小女孩儿来说,还是能感觉到的。</p><p>为了讨父母、妹妹的欢心,姑娘很小就开始了讨好型生活。她的成绩很好,不仅仅是为了自己,更多的是为了让父母高兴。</p><p>她把最喜欢的洋娃娃送给妹妹,不是真的因为她想送给妹妹,而是为了让妹妹高兴。</p><p>二十几年,似乎没有哪天是为自己活的。然后,姑娘交了一个男朋友,这种自卑感也一直持续着。帮男朋友占座、签到,顶着大太阳去篮球场占位置,甚至还会把衣服和鞋子拿回宿舍洗。</p><p>不过,这种近乎低到尘埃里的讨好,似乎并不能让男孩子心软。姑娘很快发现男朋友劈腿,简直痛不欲生。</p><p>要我说,男人真的是很不懂得珍惜的动物。对于那些别人递上来的好,不知道小心翼翼地收下来,不知道珍惜眼前,不懂得感恩,不知道这些本不是别人应该做的。还是那句话:得到的都有侍无恐。</p><p>所以,讨好型人格的人在与男人交往的时候,吃亏不止一点点。第一,真的是很容易不被对方尊重。因为,被人尊重的前提是自尊自爱,而讨好型人格往往丧失了自尊自爱。第二个呢,是会加强对方的坏毛病。</p><p>所以,如果不想受伤害,或者说在一段感情中占据一个比较平等的位置,就要摆脱讨好型人格,认清自己的价值,以及更重要的一点是,让对方认清你的价值。</p><p>有的人一听要对自我进行评估,就会觉得,啊,我真是事事不如人,长得不够漂亮,能力不强,没有什么社交能力,就连和陌生人聊天,和外卖小哥、快递小哥对话都会觉得紧张。这就是内心深处对自己的不自信和自卑。</p><p>有的人在感情里,觉得对方和自己在一起好像吃了天大的亏一样,是他好心才“施舍”的这段感情。所以,自己就应该无条件对对方好,满足他的要求,这样,才不会被对方抛弃,变成一个可怜人。这些想法,都是非常差错和扭曲的。</p><p>要矫正这些想法,这是一个不能跳过去的步骤,就是要看清楚自己的价值到底在哪里。不是听别人说,而是从一个比较客观的角度来评价。河水深不深,不能听河马和松鼠的片面之词,要人 亲自趟过去才能知道到底会不会被淹死。</p><p>怎么才能做到比较客观呢?你可以拿出一张纸,然后画出表格,给自己的各个小项分别打分。同时呢,你还可以给一个比较了解的朋友打分,作为对比。</p><p>比如,光是外表这一项,就可以细分到五官、皮肤、发质、身材、身高、体脂率等等,能力呢,就分生活技能、工作能力，社交?"

    var scriptBean = MutableLiveData<ScriptBean>()


    /**
     * Does nothing when there is no user info, no token or an empty token; a null showLoading
     * counts as false.
     */
    fun getMainMsgList(showLoading: Boolean?) {
        AccountUtils.getUserInfo()?.token?.let {
            if (it.isNotEmpty()) {
                launch({
                    // Null data leaves orderMsgList unchanged, yet success is still posted as
                    // true.
                    Api.getMainMsgList().checkData().data?.let { list ->
                        orderMsgList.postValue(list)
                    }
                    msgListSuccess.postValue(true)
                }, {
                    msgListSuccess.postValue(false)
                }, showLoading = showLoading == true)
            }
        }


    }

    fun getMsgDetail(id: String) {
        // The empty error handler means failures post nothing, and msgDetailBean changes only when
        // data is non-null.
        launch({
            Api.getMsgDetail(id).checkData().data?.let {
                msgDetailBean.postValue(it)
            }
        }, {})
    }

    fun getScriptDetailInfo(scriptId: String?) {

        if (scriptId.isNullOrEmpty()) return
        launch({
            // Unlike getMsgDetail, this posts data even when it is null, so observers must handle
            // a null ScriptBean.
            Api.getScriptDetailInfo(scriptId).checkData().let {
                scriptBean.postValue(it.data)
            }
        })
    }

    fun getDetailMsgList() {
        launch({
            msgDetailList = Api.getDetailMsgList().checkData().data as MutableList<MsgDetailBean>
            msgListSuccess.postValue(true)
        }, {
            msgListSuccess.postValue(false)

        })
    }

}
