{"views":[
{"name":"label1","type":"Label","parent":"","left":10,"top":10,"width":300,"height":30,"text":""},
{"name":"avc1","type":"CustomView","class":"videowrapper.videoWrapper","parent":"","left":10,"top":45,"width":150,"height":200},
{"name":"btncamera","type":"Button","parent":"","left":10,"top":250,"width":70,"height":45,"text":"开始录制"},
{"name":"btnreplay","type":"Button","parent":"","left":85,"top":250,"width":70,"height":45,"text":"回放"},
{"name":"btnsave","type":"Button","parent":"","left":160,"top":250,"width":70,"height":45,"text":"保存"},
{"name":"btncancel","type":"Button","parent":"","left":235,"top":250,"width":70,"height":45,"text":"取消"}
]}
