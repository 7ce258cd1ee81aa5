{"views":[
{"name":"edittext1","type":"EditText","parent":"","left":10,"top":10,"width":300,"height":340,"singleLine":false,"gravity":"TOP|LEFT","textColor":-16777216},
{"name":"btndownload","type":"Button","parent":"","left":20,"top":365,"width":130,"height":45,"text":"下载附件"},
{"name":"btndetailok","type":"Button","parent":"","left":170,"top":365,"width":130,"height":45,"text":"确定"}
]}
