{"views":[
{"name":"btnrec","type":"Button","parent":"","left":0,"top":0,"width":53,"height":50,"text":"申请"},
{"name":"btncamera","type":"Button","parent":"","left":53,"top":0,"width":53,"height":50,"text":"拍照"},
{"name":"btnvideo","type":"Button","parent":"","left":106,"top":0,"width":53,"height":50,"text":"视频"},
{"name":"btnup","type":"Button","parent":"","left":159,"top":0,"width":53,"height":50,"text":"上报"},
{"name":"btndetail","type":"Button","parent":"","left":212,"top":0,"width":53,"height":50,"text":"详细"},
{"name":"btndel","type":"Button","parent":"","left":265,"top":0,"width":53,"height":50,"text":"删除"}
]}
