{"views":[
{"name":"btncamera","type":"Button","parent":"","left":15,"top":3,"width":35,"height":44,"text":"拍照"},
{"name":"btnedit","type":"Button","parent":"","left":79,"top":3,"width":35,"height":44,"text":"修改"},
{"name":"btndelete","type":"Button","parent":"","left":143,"top":3,"width":35,"height":44,"text":"删除"},
{"name":"btndetail","type":"Button","parent":"","left":207,"top":3,"width":35,"height":44,"text":"详细"},
{"name":"btnfind","type":"Button","parent":"","left":271,"top":3,"width":35,"height":44,"text":"查询"}
]}
