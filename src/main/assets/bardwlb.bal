{"views":[
{"name":"btnall","type":"Button","parent":"","left":48,"top":3,"width":35,"height":44,"text":"全选"},
{"name":"btnadd","type":"Button","parent":"","left":237,"top":3,"width":35,"height":44,"text":"确定"}
]}
